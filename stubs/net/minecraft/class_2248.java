// Stand-in for the game's block. A block is made with the tags it is in, and may name the item
// tag that a player's tool needs to harvest it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class class_2248 {
    private static final List<class_2680> RAW_IDS = new ArrayList<>();

    final Set<class_6862> tags;
    class_6862 harvestTool;
    public final class_2680 state = new class_2680(this);

    public class_2248(class_6862... tags) {
        this.tags = Set.of(tags);
    }

    public class_2248 harvestedWith(class_6862 itemTag) {
        harvestTool = itemTag;
        return this;
    }

    /** onBreak: the block's own reaction to a player breaking it, here the break world event. */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        world.method_20290(2001, pos, method_9507(state));
        return state;
    }

    /** Drops the block's loot, recorded by the world with the tool it was given. */
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1657 player, class_1799 tool) {
        world.drops.add(new class_1937.Drop(state, pos, blockEntity, tool));
    }

    public static int method_9507(class_2680 state) {
        if (!RAW_IDS.contains(state)) RAW_IDS.add(state);
        return RAW_IDS.indexOf(state);
    }
}
