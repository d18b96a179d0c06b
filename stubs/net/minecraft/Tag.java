// Stand-in for the game's tag key, named here: a tag is known by its id, whose path comp_327()
// gives through Id.method_12832().
package net.minecraft;

public record Tag(Id comp_327) {
    public record Id(String method_12832) {}

    public static Tag of(String path) {
        return new Tag(new Id(path));
    }
}
