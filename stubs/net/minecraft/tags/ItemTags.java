// Stand-in for the Mojang-named item tags: the same tags as class_3489.
package net.minecraft.tags;

import net.minecraft.Tag;
import net.minecraft.class_3489;

public class ItemTags extends class_3489 {
    public static final Tag PICKAXES = field_42614;
    public static final Tag SHOVELS = field_42615;
}
