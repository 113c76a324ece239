/*
 * Shows a minimal settings screen with an inert label button and a Done button that returns to the
 * screen it was opened from.
 */
package com.example.createpondergoggles.config;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class PonderConfigScreen extends class_437 {

    private final class_437 parent;

    public PonderConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Ponder Config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        // Both buttons are 200 wide and start 100 left of centerX, in rows at startY+30 and
        // startY+60. With field_22790 at 240, startY is 40 and the rows sit at 70 and 100.
        int startY = this.field_22790 / 4 - 20;

        // Placeholder button that does nothing when pressed
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Ponder config not loaded"), (button) -> {
        }).method_46434(centerX - 100, startY + 30, 200, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), (button) -> {
            this.method_25419();
        }).method_46434(centerX - 100, startY + 60, 200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 gfx, int mouseX, int mouseY, float partialTick) {
        super.method_25394(gfx, mouseX, mouseY, partialTick);
        gfx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
    }

    @Override
    public void method_25419() {
        // Switches back to parent only when field_22787 is set; otherwise closing does nothing.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }
}
