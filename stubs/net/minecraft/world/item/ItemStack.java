// Stand-in for the Mojang-named item stack, the twin of class_1799.
package net.minecraft.world.item;

import net.minecraft.ItemKind;
import net.minecraft.Tag;
import net.minecraft.class_1799;

public class ItemStack extends class_1799 {
    public ItemStack(ItemKind item) {
        super(item);
    }

    public ItemKind getItem() {
        return method_7909();
    }

    public boolean is(Tag tag) {
        return method_31573(tag);
    }
}
