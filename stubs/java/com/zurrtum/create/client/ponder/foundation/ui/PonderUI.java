// Stand-in for Create's PonderUI: the screen that shows an item's compiled ponder scenes.
package com.zurrtum.create.client.ponder.foundation.ui;

import com.zurrtum.create.client.ponder.foundation.PonderIndex;
import com.zurrtum.create.client.ponder.foundation.PonderScene;
import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;

public class PonderUI extends class_437 {
    private final List<PonderScene> scenes;
    private final PonderScene active;

    public PonderUI(List<PonderScene> scenes) {
        super(class_2561.method_43470("Ponder"));
        this.scenes = scenes;
        this.active = scenes.get(0);
    }

    public static PonderUI of(class_2960 id) {
        return new PonderUI(PonderIndex.getSceneAccess().compile(id));
    }

    @Override
    protected void method_25426() {
        for (PonderScene scene : scenes) {
            System.out.println((scene == active ? "  > " : "    ") + "scene " + scene.getId() + ": " + scene.title + " (" + scene.getWorld().getAllPositions().size() + " blocks)");
            scene.instructions.forEach(i -> System.out.println("        " + i));
        }
    }
}
