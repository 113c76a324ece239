// Stand-in for Minecraft's TitleScreen; its vanilla buttons are not stood in.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43470("Minecraft"));
    }

    @Override
    protected void method_25426() {
    }
}
