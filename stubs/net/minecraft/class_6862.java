// Stand-in for the game's tag key: a tag is known by its id, whose path comp_327() gives through
// method_12832().
package net.minecraft;

public record class_6862(class_2960 comp_327) {
    public static class_6862 of(String path) {
        return new class_6862(new class_2960(path));
    }
}
