// Stand-in for Create's WrappedLevel: a level that passes to the level it wraps.
package com.zurrtum.create.catnip.levelWrappers;

import net.minecraft.class_1937;
import net.minecraft.class_3568;
import net.minecraft.class_5455;
import net.minecraft.class_5819;

public class WrappedLevel extends class_1937 {
    protected class_1937 level;
    protected SchematicChunkSource chunkSource;
    protected DummyLevelEntityGetter entityGetter = new DummyLevelEntityGetter();

    public WrappedLevel(class_1937 level) {
        this.level = level;
    }

    @Override
    public class_5455 method_30349() {
        return level.method_30349();
    }

    @Override
    public class_5819 method_8409() {
        return level.method_8409();
    }

    @Override
    public class_3568 method_22336() {
        return level.method_22336();
    }
}
