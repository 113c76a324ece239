// Stand-in for Create's SceneBuildingUtil.
package com.zurrtum.create.client.ponder.api.scene;

public class SceneBuildingUtil {
}
