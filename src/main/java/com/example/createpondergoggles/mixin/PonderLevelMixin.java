/*
 * Injects at the heads of PonderLevel's createBackup and restore and cancels either call when the
 * wrapped level in WrappedLevel's private level field is null.
 */
package com.example.createpondergoggles.mixin;

import com.zurrtum.create.catnip.levelWrappers.WrappedLevel;
import com.zurrtum.create.client.ponder.api.level.PonderLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PonderLevel.class)
public class PonderLevelMixin {

    @Inject(method = "createBackup", at = @At("HEAD"), cancellable = true, remap = false)
    private void onCreateBackup(CallbackInfo ci) {
        final PonderLevel self = (PonderLevel)(Object)this;
        try {
            // The field is read by reflection. If the lookup or the read throws, the outer catch
            // swallows it and the original method runs uncancelled.
            java.lang.reflect.Field levelField = WrappedLevel.class.getDeclaredField("level");
            levelField.setAccessible(true);
            Object lvl = levelField.get(self);
            if (lvl == null) { ci.cancel(); return; }
            // createBackup is also skipped when method_30349 returns null or throws; restore
            // checks only the field.
            try { if (self.method_30349() == null) { ci.cancel(); } } catch (Exception ignored) { ci.cancel(); }
        } catch (Exception ignored) {}
    }

    @Inject(method = "restore", at = @At("HEAD"), cancellable = true, remap = false)
    private void onRestore(CallbackInfo ci) {
        final PonderLevel self = (PonderLevel)(Object)this;
        try {
            java.lang.reflect.Field levelField = WrappedLevel.class.getDeclaredField("level");
            levelField.setAccessible(true);
            Object lvl = levelField.get(self);
            if (lvl == null) { ci.cancel(); }
        } catch (Exception ignored) {}
    }
}
