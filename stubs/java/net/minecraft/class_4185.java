// Stand-in for Minecraft's ButtonWidget and its builder: a pressable box drawn as its frame and message.
package net.minecraft;

public class class_4185 {
    protected static final class_7841 field_40754 = new class_7841() {};
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final class_2561 message;
    private final class_4241 onPress;

    /**
     * The narration argument is dropped.
     */
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    /**
     * Skips Minecraft's visibility check and hover tracking before drawing.
     */
    public void method_25394(class_332 gfx, int mouseX, int mouseY, float partialTick) {
        method_48579(gfx, mouseX, mouseY, partialTick);
    }

    protected void method_48579(class_332 gfx, int mouseX, int mouseY, float partialTick) {
        gfx.print("button '" + message.getString() + "' at " + x + "," + y + " size " + width + "x" + height);
    }

    boolean contains(int px, int py) {
        return px >= x && py >= y && px < x + width && py < y + height;
    }

    void press() {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        /**
         * Size stays zero unless method_46434 is called, unlike Minecraft's builder, which
         * defaults to 150 by 20.
         */
        private int x;
        private int y;
        private int width;
        private int height;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress, field_40754);
        }
    }
}
