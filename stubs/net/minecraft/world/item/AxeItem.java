// Stand-in for the Mojang-named axe, the twin of class_1743.
package net.minecraft.world.item;

import net.minecraft.class_1743;
import net.minecraft.class_6862;

public class AxeItem extends class_1743 {
    public AxeItem(int maxDamage, class_6862... tags) {
        super(maxDamage, tags);
    }
}
