// Stand-in for Create's ponder scenes, as Create's plugin registers them.
package com.zurrtum.create.client.infrastructure.ponder;

import com.zurrtum.create.AllItems;
import com.zurrtum.create.client.ponder.api.scene.PonderStoryBoard;
import com.zurrtum.create.client.ponder.foundation.PonderStoryBoardEntry;
import com.zurrtum.create.client.ponder.foundation.registration.PonderSceneRegistry;
import com.zurrtum.create.foundation.blockEntity.behaviour.filtering.ServerSidedFilteringBehaviour;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_2350;
import net.minecraft.class_2960;

public class AllCreatePonderScenes {
    /**
     * Registers four storyboards for two items, where Create registers scenes for many more items.
     */
    public static void register(PonderSceneRegistry registry) {
        add(registry, AllItems.BRASS_TUNNEL, "brass_tunnel/overview", (scene, util) -> {
            scene.title("brass_tunnel", "Using Brass Tunnels");
            scene.showBasePlate();
            scene.idle(10);
            scene.overlay().showText(60).text("Brass Tunnels share the items of a belt among the belts next to it").independent(20);
        });
        add(registry, AllItems.BRASS_TUNNEL, "brass_tunnel/filtering", (scene, util) -> {
            scene.title("brass_tunnel_filtering", "Filtering with Brass Tunnels");
            scene.showBasePlate();
            // The tunnel's saved filters: one side was saved with no direction.
            new ServerSidedFilteringBehaviour(class_2350.NORTH, class_2350.SOUTH).read(List.of("north=create:iron_ingot", "=create:copper_ingot"));
            scene.overlay().showText(60).text("Each side of a Brass Tunnel holds its own filter").independent(20);
        });
        add(registry, AllItems.COGWHEEL, "cogwheel/small", (scene, util) -> {
            scene.title("cogwheel", "Relaying rotation with Cogwheels");
            scene.showBasePlate();
        });
        add(registry, AllItems.COGWHEEL, "cogwheel/large", (scene, util) -> scene.title("large_cogwheel", "Large Cogwheels"));
    }

    private static void add(PonderSceneRegistry registry, class_1792 item, String path, PonderStoryBoard board) {
        class_2960 id = class_2960.method_60655("create", path);
        registry.addStoryBoard(item.id, new PonderStoryBoardEntry(board, "create", id, id));
    }
}
