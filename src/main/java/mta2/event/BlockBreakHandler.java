package mta2.event;

import mta2.logic.ChainBreakerLogic;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.Result;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 블록 파괴 이벤트를 처리하는 Forge 이벤트 핸들러 클래스
 */
@Mod.EventBusSubscriber(modid = "veinminer")
public class BlockBreakHandler {

  /**
   * 블록 파괴 시 호출되는 이벤트 핸들러
   * 특정 조건이 충족될 경우 연쇄 채굴 로직을 실행합니다.
   *
   * @param event 블록 파괴 이벤트
   */
  @SubscribeEvent
  public static void onBlockBreak(BlockEvent.BreakEvent event) {
    Level world = (Level) event.getLevel();
    BlockPos pos = event.getPos();
    BlockState state = event.getState();
    Player player = event.getPlayer();

    // 서버 사이드에서만 처리
    if (world.isClientSide()) return;

    // 플레이어가 웅크린 상태가 아니면 처리하지 않음
    if (!player.isCrouching()) return;

    ItemStack mainHandStack = player.getMainHandItem();

    // 도끼로 나무를 캘 경우
    if (mainHandStack.getItem() instanceof AxeItem && ChainBreakerLogic.isLog(state)) {
      boolean success = ChainBreakerLogic.breakTree(
          world,
          pos,
          player,
          mainHandStack
      );
      if (success) {
        // The result is changed only when the chain routine reports success; otherwise the break
        // event is left as it was.
        event.setResult(Result.DENY);
      }
    }
    // 곡괭이로 광석 채굴 시
    else if (isPickaxe(mainHandStack) && ChainBreakerLogic.isOre(state)) {
      boolean success = ChainBreakerLogic.breakOreVein(
          world,
          pos,
          player,
          mainHandStack
      );
      if (success) {
        event.setResult(Result.DENY);
      }
    }
    // 삽으로 캘 수 있는 블록 채굴 시
    else if (isShovel(mainHandStack) && ChainBreakerLogic.isShovelMineable(state)) {
      boolean success = ChainBreakerLogic.breakShovelArea(
          world,
          pos,
          player,
          mainHandStack
      );
      if (success) {
        event.setResult(Result.DENY);
      }
    }
  }

  /**
   * 아이템이 곡괭이인지 확인
   *
   * @param stack 확인할 아이템 스택
   * @return 곡괭이 여부
   */
  private static boolean isPickaxe(ItemStack stack) {
    // Pickaxes and shovels are matched by item tag, so any item in the tag qualifies, while axes
    // are matched by the AxeItem class instead.
    return stack.is(ItemTags.PICKAXES);
  }

  /**
   * 아이템이 삽인지 확인
   *
   * @param stack 확인할 아이템 스택
   * @return 삽 여부
   */
  private static boolean isShovel(ItemStack stack) {
    return stack.is(ItemTags.SHOVELS);
  }
}
