// Stand-in for Minecraft's ClientPlayerEntity: its head slot and its chat.
package net.minecraft;

public class class_746 {
    public class_1799 head = class_1799.EMPTY;

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("chat: " + message.getString());
    }
}
