// Stand-in for the game's block state: it answers its block and that block's tags.
package net.minecraft;

import java.util.stream.Stream;

public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26164(class_6862 tag) {
        return block.tags.contains(tag);
    }

    public Stream<class_6862> method_40144() {
        return block.tags.stream();
    }
}
