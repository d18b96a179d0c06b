package mta2.mixin;

import mta2.logic.ChainBreakerLogic;

import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3489;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Runs on every block break, before the block's own break logic. Tool and block checks are tried
 * in order, and the first matching pair ends the hook.
 */
@Mixin(class_2248.class)
public class BlockBreakMixin {

    /**
     * Cancelling with the incoming state skips the original method. If the chain break fails, the
     * hook falls through and the single block breaks normally.
     */
    @Inject(method = "method_9576", at = @At("HEAD"), cancellable = true)
    private void onBlockBreak(class_1937 world, class_2338 pos, class_2680 state, class_1657 player, CallbackInfoReturnable<class_2680> cir) {
        
        if (world.method_8608()) return; // Keluar langsung jika di sisi client
        
        // 1. Syarat Utama: Memegang Sneak / Jongkok
        if (!player.method_5715()) return;

        class_1799 mainHandStack = player.method_6047();

        // 2. TREE FELLER (Jika membawa Kapak dan blok adalah Kayu/Log)
        if (mainHandStack.method_7909() instanceof class_1743 && ChainBreakerLogic.isLog(state)) {
            boolean success = ChainBreakerLogic.breakTree(world, pos, player, mainHandStack);
            if (success) {
                cir.setReturnValue(state);
                cir.cancel(); // Membatalkan penghancuran blok original tunggal
            }
            // Returns even when the break failed, so a log never falls through to the pickaxe or
            // shovel checks.
            return;
        }

        // 3. VEIN MINER ENGINE (Jika membawa Pickaxe dan blok adalah Bijih/Ore)
        if (isPickaxe(mainHandStack) && ChainBreakerLogic.isOre(state)) {
            boolean success = ChainBreakerLogic.breakOreVein(world, pos, player, mainHandStack);
            if (success) {
                cir.setReturnValue(state);
                cir.cancel();
            }
            return;
        }

        // 4. SHOVEL 1x3 ENGINE (Jika membawa Sekop dan blok adalah membolehkan digali massal)
        if (isShovel(mainHandStack) && ChainBreakerLogic.isShovelMineable(state)) {
            boolean success = ChainBreakerLogic.breakShovelArea(world, pos, player, mainHandStack);
            if (success) {
                cir.setReturnValue(state);
                cir.cancel();
            }
            return;
        }
    }

    /**
     * Pickaxes and shovels are matched by item tag, unlike the axe, which is matched by class.
     */
    private boolean isPickaxe(class_1799 stack) {
        return stack.method_31573(class_3489.field_42614);
    }

    private boolean isShovel(class_1799 stack) {
        return stack.method_31573(class_3489.field_42615);
    }
}
