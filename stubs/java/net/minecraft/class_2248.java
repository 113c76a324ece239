// Stand-in for Minecraft's Block, with the block registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2248 {
    private static final Map<String, class_2248> REGISTRY = new HashMap<>();
    private final class_2680 defaultState = new class_2680(this);

    public static class_2248 byId(String id) {
        return REGISTRY.computeIfAbsent(id, k -> new class_2248());
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
