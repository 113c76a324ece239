// Stand-in for Create's PonderStoryBoardEntry.
package com.zurrtum.create.client.ponder.foundation;

import com.zurrtum.create.client.ponder.api.registration.StoryBoardEntry;
import com.zurrtum.create.client.ponder.api.scene.PonderStoryBoard;
import net.minecraft.class_2960;

/**
 * Create's entry also keeps a list of tags, absent here.
 */
public record PonderStoryBoardEntry(PonderStoryBoard board, String namespace, class_2960 schematicLocation, class_2960 sceneId) implements StoryBoardEntry {
    @Override
    public PonderStoryBoard getBoard() {
        return board;
    }

    @Override
    public class_2960 getSchematicLocation() {
        return schematicLocation;
    }

    @Override
    public class_2960 getSceneId() {
        return sceneId;
    }
}
