// Stand-in for Create's PonderStoryBoard: a scene's program.
package com.zurrtum.create.client.ponder.api.scene;

public interface PonderStoryBoard {
    void program(SceneBuilder scene, SceneBuildingUtil util);
}
