// Stand-in for the game's block hit: the face of the block that the ray met.
package net.minecraft;

public class class_3965 extends class_239 {
    private final class_2350 side;

    public class_3965(class_2350 side, class_2338 pos) {
        super(class_240.field_1332);
        this.side = side;
    }

    public class_2350 method_17780() {
        return side;
    }
}
