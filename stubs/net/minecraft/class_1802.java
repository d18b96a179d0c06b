// Stand-in for the game's item registry: the three items whose icons the settings screen shows.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8475 = new class_1743(0);
    public static final class_1792 field_8403 = new class_1792(0, class_3489.field_42614);
    public static final class_1792 field_8699 = new class_1792(0, class_3489.field_42615);
}
