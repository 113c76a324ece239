package com.example.createpondergoggles.mixin;

import com.zurrtum.create.client.ponder.foundation.PonderTooltipHandler;

import net.minecraft.class_1799;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Reads the tracked tooltip stack at the start of the deferred tick while no world is loaded.
 * The original tick is never cancelled.
 */
@Mixin(value = PonderTooltipHandler.class, remap = false)
public class PonderTooltipHandlerMixin {

    @Inject(method = "deferredTick", at = @At("HEAD"), cancellable = true, remap = false)
    private static void createpondergoggles$checkDeferred(CallbackInfo ci) {
        // Returns immediately whenever field_1687 is set, so the reflective read only happens
        // while it is null.
        if (class_310.method_1551().field_1687 != null) return;
        try {
            // trackingStack is read as a static field. If it is missing or renamed, the exception
            // is swallowed and deferredTick continues unchanged.
            var trackingField = PonderTooltipHandler.class.getDeclaredField("trackingStack");
            trackingField.setAccessible(true);
            class_1799 stack = (class_1799) trackingField.get(null);
            if (stack == null || stack.method_7960()) return;
        } catch (Exception ignored) {
        }
    }
}
