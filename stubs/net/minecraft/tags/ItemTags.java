// Stand-in for the Mojang-named item tags: the same tags as class_3489.
package net.minecraft.tags;

import net.minecraft.class_3489;
import net.minecraft.class_6862;

public class ItemTags extends class_3489 {
    public static final class_6862 PICKAXES = field_42614;
    public static final class_6862 SHOVELS = field_42615;
}
