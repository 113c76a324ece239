// Stand-in for Create's PonderScene: a compiled scene, its level and the instructions its storyboard gave.
package com.zurrtum.create.client.ponder.foundation;

import com.zurrtum.create.client.ponder.api.level.PonderLevel;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2960;

public class PonderScene {
    private class_2960 location;
    private class_2960 sceneId;
    private PonderLevel world;
    private List<class_2960> tags = new ArrayList<>();
    public String title = "";
    public final List<String> instructions = new ArrayList<>();

    public PonderScene(PonderLevel world, class_2960 location, class_2960 sceneId) {
        this.world = world;
        this.location = location;
        this.sceneId = sceneId;
    }

    /** Starts the scene over: its level goes back to the blocks it was compiled with. */
    public void begin() {
        world.restore();
    }

    public PonderLevel getWorld() {
        return world;
    }

    public class_2960 getId() {
        return sceneId;
    }
}
