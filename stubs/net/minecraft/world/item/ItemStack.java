// Stand-in for the Mojang-named item stack, the twin of class_1799.
package net.minecraft.world.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_6862;

public class ItemStack extends class_1799 {
    public ItemStack(class_1792 item) {
        super(item);
    }

    public class_1792 getItem() {
        return method_7909();
    }

    public boolean is(class_6862 tag) {
        return method_31573(tag);
    }
}
