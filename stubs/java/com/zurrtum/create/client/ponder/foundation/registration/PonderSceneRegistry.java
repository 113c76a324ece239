// Stand-in for Create's PonderSceneRegistry: the storyboards by item, their schematics and how a scene is compiled.
package com.zurrtum.create.client.ponder.foundation.registration;

import com.zurrtum.create.client.ponder.api.level.PonderLevel;
import com.zurrtum.create.client.ponder.api.registration.StoryBoardEntry;
import com.zurrtum.create.client.ponder.api.scene.SceneBuilder;
import com.zurrtum.create.client.ponder.api.scene.SceneBuildingUtil;
import com.zurrtum.create.client.ponder.foundation.PonderScene;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3499;

public class PonderSceneRegistry {
    private final PonderLocalization localization;
    private final List<Map.Entry<class_2960, StoryBoardEntry>> entries = new ArrayList<>();

    public PonderSceneRegistry(PonderLocalization localization) {
        this.localization = localization;
    }

    public void addStoryBoard(class_2960 item, StoryBoardEntry entry) {
        entries.add(Map.entry(item, entry));
    }

    public void clear() {
        entries.clear();
    }

    public boolean doScenesExistForId(class_2960 id) {
        return entries.stream().anyMatch(e -> e.getKey().equals(id));
    }

    public Collection<Map.Entry<class_2960, StoryBoardEntry>> getRegisteredEntries() {
        return entries;
    }

    public List<PonderScene> compile(class_2960 id) {
        return compile(entries.stream().filter(e -> e.getKey().equals(id)).map(Map.Entry::getValue).toList());
    }

    public List<PonderScene> compile(Collection<StoryBoardEntry> entries) {
        return entries.stream().map(e -> compileScene(localization, e, new PonderLevel(class_2338.field_10980, class_310.method_1551().field_1687))).toList();
    }

    /** Reads assets/NAMESPACE/ponder/PATH.txt; a schematic that isn't there can't be loaded. */
    public static class_3499 loadSchematic(class_2960 location) {
        // Reads plain text; Create reads a compressed NBT schematic.
        InputStream in = PonderSceneRegistry.class.getResourceAsStream("/assets/" + location.namespace() + "/ponder/" + location.path() + ".txt");
        // Throws when the file is missing; Create logs the error and returns an empty template
        // instead.
        if (in == null) throw new IllegalStateException("Ponder schematic not found: " + location);
        return new class_3499(new BufferedReader(new InputStreamReader(in)).lines().toList());
    }

    /**
     * Only runs the storyboard; Create's version also loads the schematic into the level and backs
     * it up first.
     */
    public static PonderScene compileScene(PonderLocalization localization, StoryBoardEntry entry, PonderLevel level) {
        PonderScene scene = new PonderScene(level, entry.getSchematicLocation(), entry.getSceneId());
        entry.getBoard().program(new SceneBuilder(scene), new SceneBuildingUtil());
        return scene;
    }
}
