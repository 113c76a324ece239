// Stand-in for Create's SchematicLevel: a wrapped level that keeps its own blocks.
package com.zurrtum.create.catnip.levelWrappers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3341;

public class SchematicLevel extends WrappedLevel {
    protected Map<class_2338, class_2680> blocks = new HashMap<>();
    protected Map<class_2338, Object> blockEntities = new HashMap<>();
    protected List<Object> renderedBlockEntities = new ArrayList<>();
    protected List<Object> entities = new ArrayList<>();
    protected class_3341 bounds;
    protected class_2338 anchor;
    protected boolean renderMode;

    public SchematicLevel(class_2338 anchor, class_1937 original) {
        super(original);
        this.anchor = anchor;
        this.bounds = new class_3341(anchor);
        this.chunkSource = new SchematicChunkSource(this);
    }

    @Override
    public boolean setBlock(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public Set<class_2338> getAllPositions() {
        return blocks.keySet();
    }
}
