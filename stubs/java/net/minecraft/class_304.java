// Stand-in for Minecraft's KeyBinding: counts the presses of its key until they are taken.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings the game knows, as Fabric API's KeyBindingHelper adds them. */
    public static final List<class_304> ALL = new ArrayList<>();
    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    static void press(int code) {
        for (class_304 binding : ALL) if (binding.code == code) binding.timesPressed++;
    }

    @Override
    public String toString() {
        return class_2561.method_43471(translationKey).getString() + " = key " + code + " (" + class_2561.method_43471(category).getString() + ")";
    }
}
