// Stand-in for Create's PonderLocalization: the shared ponder text.
package com.zurrtum.create.client.ponder.foundation.registration;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;

public class PonderLocalization {
    private final Map<class_2960, String> shared = new HashMap<>();

    public void registerShared(class_2960 key, String text) {
        shared.put(key, text);
    }

    public void clearShared() {
        shared.clear();
    }
}
