// Stand-in for the Mojang-named world, the twin of class_1937.
package net.minecraft.world.level;

import net.minecraft.class_1937;

public class Level extends class_1937 {
    public Level(boolean client) {
        super(client);
    }

    public boolean isClientSide() {
        return method_8608();
    }
}
