/*
 * Replaces PonderSceneRegistry's two compile methods so that a ponder that fails to build yields
 * fewer scenes instead of an exception. The id overload filters the registered entries for that id
 * and delegates to the collection overload. That overload needs a world: field_1687 if set,
 * otherwise whatever getFallbackLevel finds by reflection on the method_1576 object. Each entry is
 * placed into its own PonderLevel, backed up through PonderLevelMixin's head check, compiled and
 * begun, and an entry that fails is logged and skipped.
 */
package com.example.createpondergoggles.mixin;

import com.mojang.logging.LogUtils;
import com.zurrtum.create.client.ponder.foundation.registration.PonderLocalization;
import com.zurrtum.create.client.ponder.foundation.registration.PonderSceneRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_310;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(PonderSceneRegistry.class)
public class PonderSceneRegistryMixin {

    /**
     * The target's own localization instance: cleared in editing mode and passed to compileScene.
     */
    @Shadow(remap = false) @org.spongepowered.asm.mixin.Final private PonderLocalization localization;

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Returns field_1687 when it is set. Otherwise it searches the method_1576 object and returns
     * null if that object is null or nothing matches, swallowing every reflective failure.
     */
    private net.minecraft.class_1937 getFallbackLevel() {
        final class_310 mc = class_310.method_1551();
        if (mc.field_1687 != null) return mc.field_1687;
        try {
            Object server = mc.method_1576();
            if (server == null) return null;
            // First pass: a public one-argument method with a level-like return type name and a
            // key-like parameter type name is called with each static public class_1937 field that
            // is assignable to the parameter and whose lowercased toString contains overworld.
            for (java.lang.reflect.Method m : server.getClass().getMethods()) {
                if (m.getParameterCount() != 1) continue;
                final Class<?> ret = m.getReturnType();
                final String retName = ret.getName();
                if (retName.contains("ServerLevel") || retName.contains("class_3218") || retName.contains("World") || retName.contains("Level")) {
                    Class<?> param = m.getParameterTypes()[0];
                    String pName = param.getName();
                    if (pName.contains("RegistryKey") || pName.contains("class_5321") || pName.contains("ResourceKey")) {
                        for (java.lang.reflect.Field f : net.minecraft.class_1937.class.getFields()) {
                            if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                            if (f.getType() != param && !param.isAssignableFrom(f.getType())) continue;
                            Object key = f.get(null);
                            if (key == null) continue;
                            String s = key.toString().toLowerCase();
                            if (s.contains("overworld")) {
                                try {
                                    Object lvl = m.invoke(server, key);
                                    // The cast is inside the inner try, so a result of another
                                    // type throws ClassCastException there and the search moves to
                                    // the next candidate.
                                    if (lvl != null) return (net.minecraft.class_1937) lvl;
                                } catch (Exception ignored) {}
                            }
                        }
                    }
                }
            }
            // Reached only if the first pass found nothing. It runs the same overworld field scan
            // against methods named method_3786, without checking their parameter or return types.
            try {
                for (java.lang.reflect.Method m : server.getClass().getMethods()) {
                    if (!m.getName().equals("method_3786") || m.getParameterCount() != 1) continue;
                    for (java.lang.reflect.Field f : net.minecraft.class_1937.class.getFields()) {
                        if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                        Object key = f.get(null);
                        if (key == null || !key.toString().toLowerCase().contains("overworld")) continue;
                        try {
                            Object lvl = m.invoke(server, key);
                            if (lvl != null) return (net.minecraft.class_1937) lvl;
                        } catch (Exception ignored) {}
                    }
                }
            } catch (Exception ignored) {}
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Compiles the scenes registered under the given id; any failure yields an empty list.
     */
    @org.spongepowered.asm.mixin.Overwrite(remap = false)
    public java.util.List<com.zurrtum.create.client.ponder.foundation.PonderScene> compile(net.minecraft.class_2960 id) {
        try {
            final class_310 mc = class_310.method_1551();
            net.minecraft.class_1937 world = mc.field_1687;

            if (world == null) {
                world = getFallbackLevel();
            }

            // A missing world only logs a warning here; the collection overload decides what
            // happens, and without a world it returns an empty list.
            if (world == null) {
                LOGGER.warn("[createpondergoggles] compile(id={}) level is null from TitleScreen, will attempt compile with fallback handling", id);
            }

            // Reload the index when editing mode is active
            if (com.zurrtum.create.client.ponder.foundation.PonderIndex.editingModeActive()) {
                // Runs before getRegisteredEntries is read, on every call while editing mode is
                // active.
                com.zurrtum.create.client.ponder.foundation.PonderIndex.reload();
            }

            // Keeps the value of every entry whose key equals id, in stream order, so several
            // storyboards under one id all compile.
            List<com.zurrtum.create.client.ponder.api.registration.StoryBoardEntry> entries = ((PonderSceneRegistry) (Object) this).getRegisteredEntries().stream()
                .filter(e -> e.getKey().equals(id))
                .map(java.util.Map.Entry::getValue)
                .toList();

            if (entries.isEmpty()) {
                return Collections.emptyList();
            }

            return compile(entries);
        } catch (Exception e) {
            LOGGER.warn("[createpondergoggles] compile(id={}) failed, skipping broken ponder", id, e);
            return Collections.emptyList();
        }
    }

    /** Compiles each entry into a scene, skipping entries that fail. */
    @org.spongepowered.asm.mixin.Overwrite(remap = false)
    public java.util.List<com.zurrtum.create.client.ponder.foundation.PonderScene> compile(
        java.util.Collection<com.zurrtum.create.client.ponder.api.registration.StoryBoardEntry> entries) {
        try {
            final class_310 mc = class_310.method_1551();
            net.minecraft.class_1937 world = mc.field_1687;
            if (world == null) {
                world = getFallbackLevel();
            }
            // Without a world no PonderLevel can be built, so the whole batch is dropped.
            if (world == null) {
                LOGGER.warn("[createpondergoggles] compile(collection) no world available (TitleScreen). PonderUI will show 'Join a world' message instead of empty screen. Entries: {}", entries.size());
                return new ArrayList<>();
            }

            // Re-gather shared text if in editing mode (guarded)
            if (com.zurrtum.create.client.ponder.foundation.PonderIndex.editingModeActive()) {
                try { this.localization.clearShared(); } catch (Exception ignored) {}
                // A clearShared failure is swallowed, but a throw from gatherSharedText reaches
                // the outer catch and drops every entry.
                com.zurrtum.create.client.ponder.foundation.PonderIndex.gatherSharedText();
            }

            ArrayList<com.zurrtum.create.client.ponder.foundation.PonderScene> scenes = new ArrayList<>();

            for (com.zurrtum.create.client.ponder.api.registration.StoryBoardEntry storyBoard : entries) {
                try {
                    // Load schematic
                    net.minecraft.class_3499 activeTemplate = PonderSceneRegistry.loadSchematic(storyBoard.getSchematicLocation());

                    // Each entry gets its own PonderLevel at field_10980 wrapping world,
                    // so scenes do not share block state.
                    var level = new com.zurrtum.create.client.ponder.api.level.PonderLevel(net.minecraft.class_2338.field_10980, world);
                    // Places the template into the new level at field_10980 with flag argument 2.
                    // A throw here skips only this entry.
                    activeTemplate.method_15172(level, net.minecraft.class_2338.field_10980, net.minecraft.class_2338.field_10980, new net.minecraft.class_3492(), level.method_8409(), 2);

                    // Runs after placement and before compileScene. If PonderLevelMixin cancels it
                    // because the wrapped level is null, the scene is still compiled.
                    level.createBackup();

                    // Compile scene
                    com.zurrtum.create.client.ponder.foundation.PonderScene scene = PonderSceneRegistry.compileScene(this.localization, storyBoard, level);
                    // begin runs before add, so a scene whose begin throws is left out of the
                    // result.
                    scene.begin();
                    scenes.add(scene);
                } catch (Exception inner) {
                    LOGGER.warn("[createpondergoggles] Skipping broken ponder scene {}: {}", storyBoard.getSchematicLocation(), inner.toString());
                    // continue with next entry instead of aborting all
                }
            }

            return scenes;
        } catch (Exception e) {
            LOGGER.warn("[createpondergoggles] compile(collection) failed", e);
            // Outer failures return an immutable empty list, while the success and no-world paths
            // return mutable ArrayLists.
            return Collections.emptyList();
        }
    }
}
