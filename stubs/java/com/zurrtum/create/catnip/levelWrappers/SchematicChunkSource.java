// Stand-in for Create's SchematicChunkSource.
package com.zurrtum.create.catnip.levelWrappers;

import net.minecraft.class_1937;

public class SchematicChunkSource {
    private class_1937 fallbackWorld;

    public SchematicChunkSource(class_1937 world) {
        this.fallbackWorld = world;
    }
}
