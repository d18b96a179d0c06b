// Stand-in for the game's block tags that the mod reads.
package net.minecraft;

public class class_3481 {
    public static final Tag field_15475 = Tag.of("logs");
    public static final Tag field_33716 = Tag.of("mineable/shovel");
    public static final Tag field_29193 = Tag.of("coal_ores");
    public static final Tag field_28988 = Tag.of("iron_ores");
    public static final Tag field_23062 = Tag.of("gold_ores");
    public static final Tag field_28989 = Tag.of("diamond_ores");
    public static final Tag field_28990 = Tag.of("redstone_ores");
    public static final Tag field_28991 = Tag.of("lapis_ores");
    public static final Tag field_29194 = Tag.of("emerald_ores");
    public static final Tag field_29195 = Tag.of("copper_ores");
}
