// Stand-in for the game's item tags that the mod reads.
package net.minecraft;

public class class_3489 {
    public static final Tag field_42614 = Tag.of("pickaxes");
    public static final Tag field_42615 = Tag.of("shovels");
}
