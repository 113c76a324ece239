/*
 * Adds a goggles button once the class_442 screen's method_25426 finishes; pressing it calls
 * CreatePonderGogglesMod.openPonderIndexFromTitle.
 */
package com.example.createpondergoggles.mixin;

import com.example.createpondergoggles.CreatePonderGogglesMod;
import com.example.createpondergoggles.ui.GogglesButton;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the goggles button to the title screen, right of the Singleplayer button.
 */
@Mixin(value = class_442.class, remap = false)
public abstract class TitleScreenMixin extends class_437 {
    /**
     * Needed only to compile against class_437's constructor; Mixin never runs it.
     */
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * TAIL injects after the rest of method_25426, so the button is added last.
     */
    @Inject(method = "method_25426", at = @At("TAIL"), remap = false)
    private void createpondergoggles$addGogglesButton(CallbackInfo ci) {
        // With field_22789 = 426 and field_22790 = 240 this gives 317,108, the spot JobsTest
        // expects.
        this.method_37063(new GogglesButton(this.field_22789 / 2 + 104, this.field_22790 / 4 + 48,
            (button) -> CreatePonderGogglesMod.openPonderIndexFromTitle()));
    }
}
