// Stand-in for Create's ScreenOpener.
package com.zurrtum.create.client.catnip.gui;

import net.minecraft.class_310;
import net.minecraft.class_437;

public class ScreenOpener {
    /**
     * Only calls method_1507; Create's ScreenOpener also keeps a back-stack of screens for
     * navigation.
     */
    public static void transitionTo(class_437 screen) {
        class_310.method_1551().method_1507(screen);
    }
}
