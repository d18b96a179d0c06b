// Stand-in for the game's item: an item is made with its tags and, when it can wear out, its
// maximum damage.
package net.minecraft;

import java.util.Set;

public class class_1792 {
    final int maxDamage;
    final Set<class_6862> tags;

    public class_1792(int maxDamage, class_6862... tags) {
        this.maxDamage = maxDamage;
        this.tags = Set.of(tags);
    }
}
