// Stand-in for Minecraft's Item, with the item registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    public static final Map<class_2960, class_1792> REGISTRY = new HashMap<>();
    public final class_2960 id;

    public class_1792(class_2960 id) {
        this.id = id;
        REGISTRY.put(id, this);
    }
}
