/*
 * Drives the chain breaking end to end in a small in-memory world: each test places blocks, has
 * the player sneak with a tool, breaks one block with the game's own single-block break, then
 * reads back which positions became air, the tool's damage, the player's exhaustion and the drops
 * and world events the world recorded. The world and player are instance fields, so each test gets
 * its own pair, while the static ModConfig switches are turned back on after every test. The last
 * test reaches the same felling through a Forge break event.
 */
package mta2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mta2.config.ModConfig;
import mta2.event.BlockBreakHandler;
import mta2.logic.ChainBreakerLogic;

import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_6862;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.Result;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.listener.EventBus;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ChainBreakTest {
    static final class_2248 LOG = new class_2248(class_3481.field_15475);
    static final class_2248 LEAVES = new class_2397();
    static final class_2248 COAL = new class_2248(class_3481.field_29193);
    static final class_2248 IRON = new class_2248(class_3481.field_28988);
    static final class_2248 DIRT = new class_2248(class_3481.field_33716);
    static final class_2248 STONE = new class_2248();
    static final class_1792 AXE = new class_1743(100);
    static final class_1792 PICKAXE = new class_1792(100, class_3489.field_42614);
    static final class_1792 SHOVEL = new class_1792(100, class_3489.field_42615);

    class_1937 world = new class_1937(false);
    class_1657 player = new class_1657(world);

    @AfterEach
    void switchesBackOn() {
        ModConfig.isTreeEnabled = ModConfig.isOreEnabled = ModConfig.isShovelEnabled = true;
    }

    static class_2338 at(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    void place(class_2248 block, class_2338... positions) {
        for (class_2338 pos : positions) world.set(pos, block.state);
    }

    /**
     * A new stack per call, so its damage starts at zero; it is returned so the test can read that
     * damage afterwards.
     */
    class_1799 sneakWith(class_1792 item) {
        player.sneaking = true;
        player.mainHand = new class_1799(item);
        return player.mainHand;
    }

    /**
     * Unset and removed positions both read back as the shared AIR state, so identity with it
     * means removed.
     */
    boolean gone(class_2338 pos) {
        return world.method_8320(pos) == class_1937.AIR;
    }

    /** Trunk (0,0..3,0), a branch joined only diagonally at (1,4,1), leaves, and a tree at x=5. */
    List<class_2338> plantTrees() {
        List<class_2338> logs = List.of(at(0, 0, 0), at(0, 1, 0), at(0, 2, 0), at(0, 3, 0), at(1, 4, 1));
        place(LOG, logs.toArray(class_2338[]::new));
        place(LEAVES, at(0, 4, 0), at(-1, 3, 0), at(1, 5, 1));
        place(LOG, at(5, 0, 0), at(5, 1, 0));
        place(LEAVES, at(5, 2, 0));
        return logs;
    }

    @Test
    void axeFellsTheTreeAndItsLeaves() {
        List<class_2338> logs = plantTrees();
        class_1799 axe = sneakWith(AXE);

        player.breakBlock(at(0, 0, 0));

        for (class_2338 pos : logs) assertTrue(gone(pos), "log " + pos);
        assertTrue(gone(at(0, 4, 0)) && gone(at(-1, 3, 0)) && gone(at(1, 5, 1)));
        assertFalse(gone(at(5, 0, 0)) || gone(at(5, 1, 0)) || gone(at(5, 2, 0)));
        // Damage 5 matches the five logs, so the three leaves cost the axe nothing; exhaustion
        // likewise grows 0.005 per log only.
        assertEquals(5, axe.method_7919());
        assertEquals(5 * 0.005F, player.exhaustion, 1e-6);
        // One drop per removed block: five logs plus three leaves, the origin included.
        assertEquals(8, world.drops.size());
        for (class_1937.Drop drop : world.drops) {
            assertSame(drop.state().method_26204() == LEAVES ? class_1799.field_8037 : axe, drop.tool());
        }
        assertEquals(8, world.events.size(), "the block's own onBreak is cancelled");
    }

    @Test
    void axeOnePointFromBreakingStopsThere() {
        plantTrees();
        // Maximum damage 3: the axe stops at damage 2, one short of wearing out, leaving part of
        // the tree standing.
        class_1799 axe = sneakWith(new class_1743(3));

        player.breakBlock(at(0, 0, 0));

        assertEquals(2, axe.method_7919());
        assertTrue(world.drops.size() < 8);
    }

    @Test
    void blocksThePlayerCannotHarvestAreSkipped() {
        plantTrees();
        // Still a log by tag, but its harvest needs PICKAXE's item tag, which the axe lacks.
        class_2248 hardLog = new class_2248(class_3481.field_15475).harvestedWith(class_3489.field_42614);
        place(hardLog, at(0, 2, 0));
        sneakWith(AXE);

        player.breakBlock(at(0, 0, 0));

        assertFalse(gone(at(0, 2, 0)));
        // Every other block at height 2 belongs to the far tree, yet the logs above still go while
        // (0,2,0) between them and the origin stays.
        assertTrue(gone(at(0, 3, 0)) && gone(at(1, 4, 1)));
    }

    @Test
    void pickaxeMinesOnlyTheJoinedVeinOfTheOriginsOre() {
        // These coal blocks touch only at corners and all break, while the iron touching the
        // origin's face stays as a different block.
        place(COAL, at(0, 0, 0), at(1, 1, 1), at(2, 2, 2));
        place(IRON, at(0, 1, 0));
        class_1799 pickaxe = sneakWith(PICKAXE);

        player.breakBlock(at(0, 0, 0));

        assertTrue(gone(at(0, 0, 0)) && gone(at(1, 1, 1)) && gone(at(2, 2, 2)));
        assertFalse(gone(at(0, 1, 0)));
        assertEquals(3, pickaxe.method_7919());
        assertEquals(3 * 0.005F, player.exhaustion, 1e-6);
    }

    @Test
    void aVeinStopsAtSixtyFourBlocks() {
        for (int x = 0; x < 5; x++) for (int y = 0; y < 5; y++) for (int z = 0; z < 5; z++) place(COAL, at(x, y, z));
        sneakWith(PICKAXE);

        player.breakBlock(at(0, 0, 0));

        // Pickaxe damage reaches only 64 of 100, so the count, not durability, ends the vein; the
        // origin is among the 64.
        assertEquals(64, world.drops.size());
    }

    @Test
    void oresAreKnownByTheirTags() {
        assertTrue(ChainBreakerLogic.isOre(IRON.state));
        assertTrue(ChainBreakerLogic.isOre(new class_2248(class_6862.of("stone_ores")).state));
        assertTrue(ChainBreakerLogic.isOre(new class_2248(class_6862.of("ore_clusters")).state));
        // 'stone_ore_like' and 'deepslate_ore_replaceables' contain 'ore' too, so merely
        // containing it is not enough to count as an ore.
        assertFalse(ChainBreakerLogic.isOre(new class_2248(class_6862.of("stone_ore_like")).state));
        assertFalse(ChainBreakerLogic.isOre(new class_2248(class_6862.of("deepslate_ore_replaceables")).state));
        assertFalse(ChainBreakerLogic.isOre(LOG.state));
    }

    @Test
    void shovelDigsAwayFromTheFaceThatIsHit() {
        place(DIRT, at(0, 0, 0), at(0, -1, 0), at(0, -2, 0), at(0, -3, 0), at(0, 0, -1));
        // The ray from (0,3,0) passes air at heights 2 and 1 and meets the origin's top face, so
        // the dig runs downward.
        player.eye = at(0, 3, 0);
        player.look = class_2350.DOWN;
        class_1799 shovel = sneakWith(SHOVEL);

        player.breakBlock(at(0, 0, 0));

        assertTrue(gone(at(0, 0, 0)) && gone(at(0, -1, 0)) && gone(at(0, -2, 0)));
        assertFalse(gone(at(0, -3, 0)) || gone(at(0, 0, -1)));
        assertEquals(3, shovel.method_7919());
    }

    @Test
    void shovelFollowsTheFacingOnAMissAndSkipsWhatItCannotDig() {
        place(DIRT, at(0, 0, 0), at(0, 0, -2), at(0, -1, 0));
        place(STONE, at(0, 0, -1));
        // Looking up from (0,1,0) meets only air, so the dig follows the northward facing, toward
        // negative z.
        player.eye = at(0, 1, 0);
        player.look = class_2350.UP;
        player.facing = class_2350.NORTH;
        sneakWith(SHOVEL);

        player.breakBlock(at(0, 0, 0));

        // The tagless stone at (0,0,-1) stays, yet the dirt behind it is dug, so a skipped block
        // does not end the line.
        assertTrue(gone(at(0, 0, 0)) && gone(at(0, 0, -2)));
        assertFalse(gone(at(0, 0, -1)) || gone(at(0, -1, 0)));
    }

    @Test
    void aLoneShovelBlockIsNoSuccessSoItsOwnBreakGoesOn() {
        // With the default eye at the origin looking down the ray misses, and north of the origin
        // is air, so nothing joins the chain.
        place(DIRT, at(0, 0, 0));
        sneakWith(SHOVEL);

        player.breakBlock(at(0, 0, 0));

        assertTrue(gone(at(0, 0, 0)));
        assertEquals(2, world.events.size(), "the chain's break event and the block's own onBreak");
    }

    /** A tree, a coal vein and a dirt column; only the origin breaks, by the game alone. */
    void assertSingleBreak(class_1792 tool, class_2338 origin, boolean clientSide, Runnable off) {
        world = new class_1937(clientSide);
        player = new class_1657(world);
        plantTrees();
        place(COAL, at(3, 0, 3), at(3, 1, 3));
        place(DIRT, at(-3, 0, -3), at(-3, -1, -3));
        // The ray down from here meets the dirt column's top, so the shovel would have a line to
        // dig.
        player.eye = at(-3, 3, -3);
        sneakWith(tool);
        // Runs after sneakWith, so clearing sneaking overrides what it set.
        off.run();

        player.breakBlock(origin);

        assertTrue(gone(origin));
        assertEquals(1, world.drops.size());
        assertEquals(1, world.events.size(), "the block's own onBreak");
        // AfterEach runs once per test, and this helper runs five times in one, so the switches
        // are restored here too.
        switchesBackOn();
    }

    @Test
    void switchesOffNotSneakingOrClientSideLeaveTheSingleBreak() {
        assertSingleBreak(AXE, at(0, 0, 0), false, () -> ModConfig.isTreeEnabled = false);
        assertSingleBreak(PICKAXE, at(3, 0, 3), false, () -> ModConfig.isOreEnabled = false);
        assertSingleBreak(SHOVEL, at(-3, 0, -3), false, () -> ModConfig.isShovelEnabled = false);
        assertSingleBreak(AXE, at(0, 0, 0), false, () -> player.sneaking = false);
        assertSingleBreak(AXE, at(0, 0, 0), true, () -> { });
    }

    @Test
    void forgeBreakEventFellsTheTreeAndDeniesTheBreak() throws Exception {
        Level level = new Level(false);
        level.set(at(0, 0, 0), LOG.state);
        level.set(at(0, 1, 0), LOG.state);
        Player forgePlayer = new Player(level);
        forgePlayer.mainHand = new ItemStack(new AxeItem(100));
        EventBus bus = new EventBus();
        bus.register(BlockBreakHandler.class);

        BlockEvent.BreakEvent idle = new BlockEvent.BreakEvent(level, new BlockPos(0, 0, 0), new BlockState(LOG), forgePlayer);
        bus.post(idle);
        assertEquals(Result.DEFAULT, idle.getResult());
        assertSame(LOG.state, level.method_8320(at(0, 1, 0)));

        // Sneaking is the only change between the two posts.
        forgePlayer.sneaking = true;
        BlockEvent.BreakEvent chain = new BlockEvent.BreakEvent(level, new BlockPos(0, 0, 0), new BlockState(LOG), forgePlayer);
        bus.post(chain);
        assertEquals(Result.DENY, chain.getResult());
        assertSame(class_1937.AIR, level.method_8320(at(0, 1, 0)));
    }
}
