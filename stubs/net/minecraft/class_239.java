// Stand-in for the game's ray-cast result: what kind of thing was hit, if anything.
package net.minecraft;

public class class_239 {
    public enum class_240 { MISS, field_1332 }

    private final class_240 type;

    public class_239(class_240 type) {
        this.type = type;
    }

    public class_240 method_17783() {
        return type;
    }
}
