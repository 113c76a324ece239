/*
 * Lets the read lambda of ServerSidedFilteringBehaviour carry on when an Optional it unwraps is
 * empty, instead of throwing.
 */
package com.example.createpondergoggles.mixin;

import com.zurrtum.create.foundation.blockEntity.behaviour.filtering.ServerFilteringBehaviour;
import com.zurrtum.create.foundation.blockEntity.behaviour.filtering.ServerSidedFilteringBehaviour;

import java.util.Map;
import java.util.Optional;

import net.minecraft.class_2350;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = ServerSidedFilteringBehaviour.class, remap = false)
public abstract class ServerSidedFilteringBehaviourMixin {

    @Shadow(remap = false) private Map<class_2350, ServerFilteringBehaviour> sidedFilters;

    /**
     * Every orElseThrow() call inside lambda$read$1 is redirected. A present value passes through
     * unchanged, an empty one becomes null, and code after the call receives that null.
     */
    @Redirect(
        method = "lambda$read$1", 
        remap = false, 
        require = 0, // Set to 0 to avoid crash if target doesn't exist at runtime
        at = @At(value = "INVOKE", target = "Ljava/util/Optional;orElseThrow()Ljava/lang/Object;")
    )
    private Object createpondergoggles$safeOrElseThrow(Optional<?> opt) {
        // Yields null instead of throwing when the Optional is empty
        return opt.orElse(null);
    }
}
