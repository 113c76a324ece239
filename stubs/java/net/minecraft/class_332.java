// Stand-in for Minecraft's DrawContext: prints each thing drawn.
package net.minecraft;

public class class_332 {
    /**
     * The color argument is ignored here; Minecraft draws the text in that color.
     */
    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        print("text '" + text.getString() + "' centred at " + centerX + "," + y);
    }

    public void method_51445(class_1799 stack, int x, int y) {
        print("item " + stack + " at " + x + "," + y);
    }

    void print(String drawn) {
        System.out.println("  draw " + drawn);
    }
}
