// Stand-in for Minecraft's World: its key, random, registries and lighting.
package net.minecraft;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(class_2960.method_60655("minecraft", "overworld"));
    protected class_5819 field_9229 = class_5819.method_43047();
    private final class_5455 registries = new class_5455();
    private final class_3568 lighting = new class_3568();

    public class_5455 method_30349() {
        return registries;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public class_3568 method_22336() {
        return lighting;
    }

    public boolean setBlock(class_2338 pos, class_2680 state) {
        return false;
    }
}
