/*
 * A 20-by-20 button whose press action comes from the caller, and which draws Create's goggles
 * item as an icon over the base button rendering.
 */
package com.example.createpondergoggles.ui;

import com.zurrtum.create.AllItems;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;

public class GogglesButton extends class_4185 {

    public GogglesButton(int x, int y, class_4185.class_4241 onPress) {
        super(x, y, 20, 20, class_2561.method_43473(), onPress, field_40754);
    }

    @Override
    protected void method_48579(class_332 gfx, int mouseX, int mouseY, float partialTick) {
        super.method_48579(gfx, mouseX, mouseY, partialTick);

        // Draw goggles icon on top
        class_1799 goggles = new class_1799(AllItems.GOGGLES);
        // The icon sits 2 in from the method_46426 and method_46427 values, so it follows the
        // button. It is drawn after the super call, so it paints over the base rendering.
        int iconX = method_46426() + 2;
        int iconY = method_46427() + 2;
        gfx.method_51445(goggles, iconX, iconY);
    }
}
