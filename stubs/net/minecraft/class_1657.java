// Stand-in for the game's player: sneaking, the main-hand stack, exhaustion, a harvest rule, the
// block face it looks at within reach, and its horizontal facing. breakBlock is the game's own
// break of one block.
package net.minecraft;

public class class_1657 {
    private final class_1937 world;
    public boolean sneaking;
    public class_1799 mainHand = class_1799.field_8037;
    public float exhaustion;
    /** The block the eyes are in, and the way they look from it. */
    public class_2338 eye = new class_2338(0, 0, 0);
    public class_2350 look = class_2350.DOWN;
    public class_2350 facing = class_2350.NORTH;

    public class_1657(class_1937 world) {
        this.world = world;
    }

    /** The block's onBreak first, then removal and, when harvestable, its drops. */
    public void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        state.method_26204().method_9576(world, pos, state, this);
        if (world.method_8650(pos, false) && method_7305(state)) {
            class_2248.method_9511(state, world, pos, blockEntity, this, mainHand);
        }
    }

    public boolean method_5715() {
        return sneaking;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public boolean method_7305(class_2680 state) {
        class_6862 tool = state.method_26204().harvestTool;
        return tool == null || mainHand.method_31573(tool);
    }

    public void method_7322(float amount) {
        exhaustion += amount;
    }

    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        for (int i = 1; i <= maxDistance; i++) {
            class_2338 pos = eye.method_10079(look, i);
            if (world.method_8320(pos) != class_1937.AIR) return new class_3965(look.method_10153(), pos);
        }
        return new class_239(class_239.class_240.MISS);
    }

    public class_2350 method_5735() {
        return facing;
    }
}
