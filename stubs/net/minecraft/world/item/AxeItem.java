// Stand-in for the Mojang-named axe, the twin of class_1743.
package net.minecraft.world.item;

import net.minecraft.Tag;
import net.minecraft.class_1743;

public class AxeItem extends class_1743 {
    public AxeItem(int maxDamage, Tag... tags) {
        super(maxDamage, tags);
    }
}
