// Stand-in for Create's PonderLevel: a schematic level whose blocks can be backed up and restored.
package com.zurrtum.create.client.ponder.api.level;

import com.zurrtum.create.catnip.levelWrappers.SchematicLevel;
import com.zurrtum.create.client.ponder.foundation.PonderWorldParticles;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class PonderLevel extends SchematicLevel {
    protected Map<class_2338, class_2680> originalBlocks = new HashMap<>();
    protected Map<class_2338, Object> originalBlockEntities = new HashMap<>();
    protected Map<class_2338, Integer> blockBreakingProgressions = new HashMap<>();
    protected List<Object> originalEntities = new ArrayList<>();
    protected PonderWorldParticles particles;
    protected int overrideLight = -1;

    public PonderLevel(class_2338 anchor, class_1937 original) {
        super(anchor, original);
        particles = new PonderWorldParticles(this);
    }

    /**
     * Copies only blocks and entities, shallowly; Create's level also saves block entities and
     * copies each entity.
     */
    public void createBackup() {
        originalBlocks = new HashMap<>(blocks);
        originalEntities = new ArrayList<>(entities);
    }

    public void restore() {
        blocks = new HashMap<>(originalBlocks);
        entities = new ArrayList<>(originalEntities);
    }
}
