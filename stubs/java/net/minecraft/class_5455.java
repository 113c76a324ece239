// Stand-in for Minecraft's DynamicRegistryManager: the items a world knows.
package net.minecraft;

public class class_5455 {
    public class_1792 item(class_2960 id) {
        return class_1792.REGISTRY.get(id);
    }
}
