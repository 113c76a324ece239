/*
 * Makes three WrappedLevel getters answer without touching the wrapped level when its level field
 * is null. Two of them return null, and the random getter returns a new class_5819.method_43047()
 * result. When level is set, each injection does nothing and the original method runs.
 * PonderUIMixin's hand-built PonderLevel relies on this, since it leaves level null.
 */
package com.example.createpondergoggles.mixin;

import com.zurrtum.create.catnip.levelWrappers.WrappedLevel;

import net.minecraft.class_1937;
import net.minecraft.class_3568;
import net.minecraft.class_5455;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Returns safe defaults from a WrappedLevel that has no underlying level set.
 */
@Mixin(WrappedLevel.class)
public class WrappedLevelMixin {
    @Shadow(remap = false) protected class_1937 level;

    /**
     * Setting a return value at HEAD cancels the original body, so the null level is never
     * dereferenced.
     */
    @Inject(method = "method_30349", at = @At("HEAD"), cancellable = true, remap = false)
    private void onGetRegistryAccess(CallbackInfoReturnable<class_5455> cir) {
        if (this.level == null) {
            cir.setReturnValue(null);
        }
    }

    @Inject(method = "method_8409", at = @At("HEAD"), cancellable = true, remap = false)
    private void onGetRandom(CallbackInfoReturnable<class_5819> cir) {
        if (this.level == null) {
            try {
                cir.setReturnValue(class_5819.method_43047());
            } catch (Exception e) {
                cir.setReturnValue(null);
            }
        }
    }

    @Inject(method = "method_22336", at = @At("HEAD"), cancellable = true, remap = false)
    private void onGetLightingProvider(CallbackInfoReturnable<class_3568> cir) {
        if (this.level == null) {
            cir.setReturnValue(null);
        }
    }
}
