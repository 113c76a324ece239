// Stand-in for Create's ponder tags, as Create's plugin registers them.
package com.zurrtum.create.client.infrastructure.ponder;

import com.zurrtum.create.AllItems;
import com.zurrtum.create.client.ponder.foundation.PonderTag;
import com.zurrtum.create.client.ponder.foundation.registration.PonderTagRegistry;
import java.util.List;
import net.minecraft.class_2960;

public class AllCreatePonderTags {
    public static final class_2960 KINETIC_RELAYS = class_2960.method_60655("create", "kinetic_relays");

    /**
     * Registers one tag with two items; Create registers many.
     */
    public static void register(PonderTagRegistry registry) {
        registry.register(new PonderTag(KINETIC_RELAYS, "Kinetic Relays", AllItems.COGWHEEL, List.of(AllItems.SHAFT, AllItems.COGWHEEL)));
    }
}
