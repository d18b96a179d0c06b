// Stand-in for the Mojang-named block state, the twin of class_2680.
package net.minecraft.world.level.block.state;

import net.minecraft.class_2248;
import net.minecraft.class_2680;

public class BlockState extends class_2680 {
    public BlockState(class_2248 block) {
        super(block);
    }
}
