// Stand-in for the game's axe item.
package net.minecraft;

public class class_1743 extends ItemKind {
    public class_1743(int maxDamage, Tag... tags) {
        super(maxDamage, tags);
    }
}
