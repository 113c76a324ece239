// Stand-in for Create's PonderTagRegistry.
package com.zurrtum.create.client.ponder.foundation.registration;

import com.zurrtum.create.client.ponder.foundation.PonderTag;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;

public class PonderTagRegistry {
    private final Map<class_2960, PonderTag> tags = new LinkedHashMap<>();

    public void register(PonderTag tag) {
        tags.put(tag.id(), tag);
    }

    public void clear() {
        tags.clear();
    }

    public PonderTag getRegisteredTag(class_2960 id) {
        return tags.get(id);
    }

    public Collection<PonderTag> getListedTags() {
        return tags.values();
    }
}
