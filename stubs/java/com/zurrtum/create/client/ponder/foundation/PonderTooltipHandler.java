// Stand-in for Create's PonderTooltipHandler: counts the ticks an item's ponder tooltip is tracked.
package com.zurrtum.create.client.ponder.foundation;

import net.minecraft.class_1799;

public class PonderTooltipHandler {
    public static class_1799 trackingStack = class_1799.EMPTY;
    public static int trackedTicks;

    public static void deferredTick() {
        trackedTicks = trackingStack.method_7960() ? 0 : trackedTicks + 1;
    }
}
