// Stand-in for the game's world: block states by position (air where none), the block entities,
// and the world events and drops it was handed, kept for reading back.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public static final class_2680 AIR = new class_2248().state;

    public record Event(int id, class_2338 pos, int data) {}

    public record Drop(class_2680 state, class_2338 pos, class_2586 blockEntity, class_1799 tool) {}

    private final boolean client;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<Event> events = new ArrayList<>();
    public final List<Drop> drops = new ArrayList<>();

    public class_1937(boolean client) {
        this.client = client;
    }

    public void set(class_2338 pos, class_2680 state) {
        states.put(pos, state);
    }

    public boolean method_8608() {
        return client;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, AIR);
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Ignores move and updates no neighbours, which the game notifies on removal.
     */
    public boolean method_8650(class_2338 pos, boolean move) {
        blockEntities.remove(pos);
        return states.remove(pos) != null;
    }

    public void method_20290(int event, class_2338 pos, int data) {
        events.add(new Event(event, pos, data));
    }
}
