// Stand-in for Create's StoryBoardEntry.
package com.zurrtum.create.client.ponder.api.registration;

import com.zurrtum.create.client.ponder.api.scene.PonderStoryBoard;
import net.minecraft.class_2960;

public interface StoryBoardEntry {
    PonderStoryBoard getBoard();

    class_2960 getSchematicLocation();

    class_2960 getSceneId();
}
