// Stand-in for Minecraft's Screen: title, size, the client, and the buttons it holds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected final class_327 field_22793 = new class_327();
    private final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    final void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T button) {
        children.add(button);
        return button;
    }

    public void method_25394(class_332 gfx, int mouseX, int mouseY, float partialTick) {
        for (class_4185 button : children) button.method_25394(gfx, mouseX, mouseY, partialTick);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    void click(int x, int y) {
        // Presses every button under the point; Minecraft stops at the first child that handles
        // the click.
        for (class_4185 button : List.copyOf(children)) if (button.contains(x, y)) button.press();
    }
}
