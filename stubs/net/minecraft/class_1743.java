// Stand-in for the game's axe item.
package net.minecraft;

public class class_1743 extends class_1792 {
    public class_1743(int maxDamage, class_6862... tags) {
        super(maxDamage, tags);
    }
}
