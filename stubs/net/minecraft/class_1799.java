// Stand-in for the game's item stack: one item, and the damage it has taken.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792(0));

    private final class_1792 item;
    private int damage;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_31573(class_6862 tag) {
        return item.tags.contains(tag);
    }

    public boolean method_7963() {
        return item.maxDamage > 0;
    }

    public int method_7936() {
        return item.maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    /**
     * Only adds damage; the game also applies Unbreaking and breaks worn-out stacks.
     */
    public void method_7970(int amount, class_1657 player, class_1304 slot) {
        if (method_7963()) damage += amount;
    }
}
