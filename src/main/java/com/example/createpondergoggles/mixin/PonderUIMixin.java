/*
 * Keeps Create's ponder screen from failing when PonderUI is built with an empty scene list, by
 * adding a scene to that list just before the constructor's first List.get(int).
 * createPlaceholderScene compiles a short one-scene storyboard into a PonderLevel supplied by
 * createDummyLevelForUI. If that returns null, the injection adds a bare PonderScene with only
 * four fields set. createDummyLevelForUI tries three sources in turn: the field_1687 value of the
 * class_310 instance, a level looked up on the object method_1576 returns, and finally a
 * PonderLevel filled in field by field without running its constructor.
 */
package com.example.createpondergoggles.mixin;

import com.zurrtum.create.catnip.levelWrappers.DummyLevelEntityGetter;
import com.zurrtum.create.catnip.levelWrappers.SchematicChunkSource;
import com.zurrtum.create.catnip.levelWrappers.SchematicLevel;
import com.zurrtum.create.catnip.levelWrappers.WrappedLevel;
import com.zurrtum.create.client.ponder.api.level.PonderLevel;
import com.zurrtum.create.client.ponder.api.scene.PonderStoryBoard;
import com.zurrtum.create.client.ponder.api.scene.SceneBuilder;
import com.zurrtum.create.client.ponder.api.scene.SceneBuildingUtil;
import com.zurrtum.create.client.ponder.foundation.PonderScene;
import com.zurrtum.create.client.ponder.foundation.PonderStoryBoardEntry;
import com.zurrtum.create.client.ponder.foundation.PonderWorldParticles;
import com.zurrtum.create.client.ponder.foundation.registration.PonderLocalization;
import com.zurrtum.create.client.ponder.foundation.registration.PonderSceneRegistry;
import com.zurrtum.create.client.ponder.foundation.ui.PonderUI;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3341;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sun.misc.Unsafe;

@Mixin(value = PonderUI.class, remap = false)
public class PonderUIMixin {
    /**
     * Returns null only when the last route throws, because the outer catch turns any reflection
     * failure into null. Every route uses class_2338.field_10980 as the position handed to
     * PonderLevel.
     */
    private static PonderLevel createDummyLevelForUI() {
        try {
            class_310 mc = class_310.method_1551();
            class_1937 fallback = mc.field_1687;
            if (fallback != null) {
                // A constructor failure here is swallowed so the server and hand-built routes
                // still get a chance.
                try { return new PonderLevel(class_2338.field_10980, fallback); } catch (Exception ignored) {}
            }
            Object server = mc.method_1576();
            if (server != null) {
                // Scans the public methods of the returned object for one-argument methods whose
                // return type name matches, and calls each with every public static field of
                // class_1937 whose string form contains "overworld". The first non-null result
                // wins. A method that rejects the key throws inside the inner try, and the scan
                // moves on.
                for (Method m : server.getClass().getMethods()) {
                    if (m.getParameterCount() == 1) {
                        String retName = m.getReturnType().getName();
                        if (retName.contains("ServerLevel") || retName.contains("class_3218")) {
                            for (Field f : class_1937.class.getFields()) {
                                if (Modifier.isStatic(f.getModifiers())) {
                                    // This read sits outside the inner try, so an exception here
                                    // leaves the whole method through the outer catch and returns
                                    // null.
                                    Object key = f.get(null);
                                    if (key != null && key.toString().toLowerCase().contains("overworld")) {
                                        try {
                                            Object lvl = m.invoke(server, key);
                                            if (lvl != null) return new PonderLevel(class_2338.field_10980, (class_1937) lvl);
                                        } catch (Exception ignored) {}
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Unsafe unsafe = (Unsafe) unsafeField.get(null);
            // allocateInstance runs no constructor, so every field starts as null, zero or false.
            // The steps below give chosen fields empty collections or fixed values, and any field
            // not named here keeps its default.
            PonderLevel level = (PonderLevel) unsafe.allocateInstance(PonderLevel.class);
            
            // Critical fields for SchematicLevel/WrappedLevel
            Field blocksField = SchematicLevel.class.getDeclaredField("blocks");
            blocksField.setAccessible(true);
            blocksField.set(level, new HashMap<>());

            Field blockEntitiesField = SchematicLevel.class.getDeclaredField("blockEntities");
            blockEntitiesField.setAccessible(true);
            blockEntitiesField.set(level, new HashMap<>());

            Field renderedBEField = SchematicLevel.class.getDeclaredField("renderedBlockEntities");
            renderedBEField.setAccessible(true);
            renderedBEField.set(level, new ArrayList<>());

            Field entitiesField = SchematicLevel.class.getDeclaredField("entities");
            entitiesField.setAccessible(true);
            entitiesField.set(level, new ArrayList<>());

            Field boundsField = SchematicLevel.class.getDeclaredField("bounds");
            boundsField.setAccessible(true);
            // The bounds cover just the single position class_2338.field_10980, which is also the
            // anchor set next.
            boundsField.set(level, new class_3341(class_2338.field_10980));

            Field anchorField = SchematicLevel.class.getDeclaredField("anchor");
            anchorField.setAccessible(true);
            anchorField.set(level, class_2338.field_10980);

            Field renderModeField = SchematicLevel.class.getDeclaredField("renderMode");
            renderModeField.setAccessible(true);
            renderModeField.set(level, true);

            // WrappedLevel: level is null for dummy (WrappedLevelMixin guards against that)
            Field levelField = WrappedLevel.class.getDeclaredField("level");
            levelField.setAccessible(true);
            levelField.set(level, null);

            Field chunkSourceField = WrappedLevel.class.getDeclaredField("chunkSource");
            chunkSourceField.setAccessible(true);
            // The chunk source is also allocated without a constructor, and its fallbackWorld
            // points back at this same level, so the two objects reference each other.
            Object chunkSource = unsafe.allocateInstance(SchematicChunkSource.class);
            // Point the chunk source's fallbackWorld at the dummy level
            Field fallbackField = chunkSource.getClass().getDeclaredField("fallbackWorld");
            fallbackField.setAccessible(true);
            fallbackField.set(chunkSource, level);
            chunkSourceField.set(level, chunkSource);

            Field entityGetterField = WrappedLevel.class.getDeclaredField("entityGetter");
            entityGetterField.setAccessible(true);
            entityGetterField.set(level, new DummyLevelEntityGetter());

            // PonderLevel specific fields
            Field origBlocks = PonderLevel.class.getDeclaredField("originalBlocks");
            origBlocks.setAccessible(true);
            origBlocks.set(level, new HashMap<>());

            Field origBEs = PonderLevel.class.getDeclaredField("originalBlockEntities");
            origBEs.setAccessible(true);
            origBEs.set(level, new HashMap<>());

            Field breaking = PonderLevel.class.getDeclaredField("blockBreakingProgressions");
            breaking.setAccessible(true);
            breaking.set(level, new HashMap<>());

            Field origEntities = PonderLevel.class.getDeclaredField("originalEntities");
            origEntities.setAccessible(true);
            origEntities.set(level, new ArrayList<>());

            Field particlesField = PonderLevel.class.getDeclaredField("particles");
            particlesField.setAccessible(true);
            // The particle holder is built with this partly filled level as its argument, after
            // the collections above are in place.
            particlesField.set(level, new PonderWorldParticles(level));

            Field overrideLight = PonderLevel.class.getDeclaredField("overrideLight");
            overrideLight.setAccessible(true);
            // -1 replaces the default value that allocateInstance left in this field.
            overrideLight.set(level, -1);

            // Level's random field (field_9229); failing to set it is tolerated
            try {
                Field randomField = class_1937.class.getDeclaredField("field_9229");
                randomField.setAccessible(true);
                randomField.set(level, class_5819.method_43047());
            } catch (Exception ignored) {}

            return level;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null if no level can be made or if compiling throws. Otherwise it returns the
     * compiled scene, started only if begin() succeeded.
     */
    private static PonderScene createPlaceholderScene() {
        try {
            PonderLevel dummy = createDummyLevelForUI();
            if (dummy == null) return null;
            PonderLocalization loc = new PonderLocalization();
            // The same id is passed twice to the entry. The mock scene in the injection below
            // builds the same minecraft:stick id for its location and sceneId.
            class_2960 id = class_2960.method_60655("minecraft", "stick");
            PonderStoryBoard board = (SceneBuilder b, SceneBuildingUtil u) -> {
                b.title("needs_world", "Ponder requires a world");
                b.showBasePlate();
                b.idle(10);
                b.overlay().showText(100).text("Join a world to view ponder scenes").independent(0);
                b.idle(60);
            };
            PonderStoryBoardEntry entry = new PonderStoryBoardEntry(board, "createpondergoggles", id, id);
            // The storyboard is compiled against whichever of the three level routes succeeded.
            PonderScene scene = PonderSceneRegistry.compileScene(loc, entry, dummy);
            // If begin() throws, the compiled scene is still returned, unstarted.
            try { scene.begin(); } catch (Exception ignored) {}
            return scene;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Captures the constructor's scene list and runs before its first List.get(int), so index 0
     * exists when it is read. The list is changed in place and must accept add().
     */
    @Inject(method = "<init>", at = @At(value = "INVOKE", target = "Ljava/util/List;get(I)Ljava/lang/Object;", ordinal = 0), remap = false)
    private void createpondergoggles$handleEmptyInit(List<PonderScene> scenes, CallbackInfo ci) {
        if (scenes == null || scenes.isEmpty()) {
            PonderScene placeholder = createPlaceholderScene();
            if (placeholder != null) scenes.add(placeholder);
            else {
                // Final fallback using Unsafe to get a mock PonderScene to prevent Index 0 crash
                try {
                    Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
                    unsafeField.setAccessible(true);
                    Unsafe unsafe = (Unsafe) unsafeField.get(null);
                    // The mock gets only location, sceneId, world and tags. Every other field
                    // keeps its allocation default, and if any step throws, nothing is added and
                    // the list stays empty.
                    PonderScene mock = (PonderScene) unsafe.allocateInstance(PonderScene.class);
                    
                    Field locField = PonderScene.class.getDeclaredField("location");
                    locField.setAccessible(true);
                    locField.set(mock, class_2960.method_60655("minecraft", "stick"));

                    Field sceneIdField = PonderScene.class.getDeclaredField("sceneId");
                    sceneIdField.setAccessible(true);
                    sceneIdField.set(mock, class_2960.method_60655("minecraft", "stick"));

                    Field worldField = PonderScene.class.getDeclaredField("world");
                    worldField.setAccessible(true);
                    worldField.set(mock, null);

                    Field tagsField = PonderScene.class.getDeclaredField("tags");
                    tagsField.setAccessible(true);
                    // tags becomes an empty immutable list rather than the null left by
                    // allocation.
                    tagsField.set(mock, List.of());
                    
                    scenes.add(mock);
                } catch (Exception ignored) {}
            }
        }
    }
}
