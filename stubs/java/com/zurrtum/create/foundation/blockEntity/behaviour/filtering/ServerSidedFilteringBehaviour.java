// Stand-in for Create's ServerSidedFilteringBehaviour: a filter for each side, read from the saved data.
package com.zurrtum.create.foundation.blockEntity.behaviour.filtering;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2350;

public class ServerSidedFilteringBehaviour {
    private Map<class_2350, ServerFilteringBehaviour> sidedFilters = new EnumMap<>(class_2350.class);

    public ServerSidedFilteringBehaviour(class_2350... sides) {
        for (class_2350 side : sides) sidedFilters.put(side, new ServerFilteringBehaviour());
    }

    /** Reads the saved filters, one "side=item" entry a side. */
    public void read(List<String> saved) {
        saved.stream().map(entry -> entry.split("=", 2)).forEach(entry -> {
            ServerFilteringBehaviour filter = sidedFilters.get(class_2350.byName(entry[0]).orElseThrow());
            if (filter != null) filter.filter = entry[1];
        });
    }
}
