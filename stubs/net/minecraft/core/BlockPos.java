// Stand-in for the Mojang-named block position, the twin of class_2338.
package net.minecraft.core;

import net.minecraft.class_2338;

public class BlockPos extends class_2338 {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }
}
