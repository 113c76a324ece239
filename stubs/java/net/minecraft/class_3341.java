// Stand-in for Minecraft's BlockBox.
package net.minecraft;

public record class_3341(class_2338 min, class_2338 max) {
    public class_3341(class_2338 pos) {
        this(pos, pos);
    }
}
