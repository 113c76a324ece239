// Stand-in for Minecraft's IntegratedServer: it holds the overworld.
package net.minecraft;

public class class_1132 {
    private final class_3218 overworld = new class_3218();

    public class_3218 method_3786(class_5321<class_1937> key) {
        return key.equals(class_1937.field_25179) ? overworld : null;
    }
}
