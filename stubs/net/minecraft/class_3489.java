// Stand-in for the game's item tags that the mod reads.
package net.minecraft;

public class class_3489 {
    public static final class_6862 field_42614 = class_6862.of("pickaxes");
    public static final class_6862 field_42615 = class_6862.of("shovels");
}
