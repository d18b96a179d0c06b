// Stand-in for the Mojang-named player, the twin of class_1657.
package net.minecraft.world.entity.player;

import net.minecraft.class_1657;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends class_1657 {
    public Player(Level level) {
        super(level);
    }

    public boolean isCrouching() {
        return method_5715();
    }

    public ItemStack getMainHandItem() {
        return (ItemStack) method_6047();
    }
}
