// Stand-in for the game's item type, named here: an item is made with its tags and, when it can
// wear out, its maximum damage.
package net.minecraft;

import java.util.Set;

public class ItemKind {
    final int maxDamage;
    final Set<Tag> tags;

    public ItemKind(int maxDamage, Tag... tags) {
        this.maxDamage = maxDamage;
        this.tags = Set.of(tags);
    }
}
