/*
 * Checks how storyboards held by PonderIndex compile into PonderScene objects, which level they
 * wrap, the editing-mode reload, the placeholder scene shown from the title screen, PonderLevel
 * without a wrapped level, and tooltip tick counting. It acts through JobsTest's shared MC and
 * run, so each test first joins or leaves.
 */
package com.example.createpondergoggles;

import static com.example.createpondergoggles.JobsTest.MC;
import static com.example.createpondergoggles.JobsTest.run;
import static org.junit.jupiter.api.Assertions.*;

import com.zurrtum.create.AllItems;
import com.zurrtum.create.client.ponder.api.level.PonderLevel;
import com.zurrtum.create.client.ponder.foundation.PonderIndex;
import com.zurrtum.create.client.ponder.foundation.PonderScene;
import com.zurrtum.create.client.ponder.foundation.PonderTooltipHandler;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import org.junit.jupiter.api.Test;

class PonderScenesTest {
    static List<PonderScene> compile(String id) {
        return PonderIndex.getSceneAccess().compile(class_2960.parse(id));
    }

    @Test
    void scenesOfAnItemCompileInOrderAndBrokenOnesAreSkipped() {
        String shown = run("join", "ponder create:brass_tunnel");
        // The overview scene must print before the filtering one, the order AllCreatePonderScenes
        // registers them in.
        assertTrue(shown.indexOf("Using Brass Tunnels (4 blocks)") < shown.indexOf("Filtering with Brass Tunnels (3 blocks)"));
        // Two cogwheel storyboards are registered, yet only create:cogwheel/small must come back,
        // so the other has to be dropped while compiling.
        assertEquals(List.of(class_2960.parse("create:cogwheel/small")), compile("create:cogwheel").stream().map(PonderScene::getId).toList());
    }

    @Test
    void withoutAClientWorldTheServerOverworldIsUsed() {
        run("leave", "server");
        // With no client world after leave, the scene level must wrap this server overworld and
        // share its method_8409 object.
        class_1937 overworld = MC.method_1576().method_3786(class_1937.field_25179);
        List<PonderScene> scenes = compile("create:brass_tunnel");
        assertEquals(2, scenes.size());
        assertSame(overworld.method_8409(), scenes.get(0).getWorld().method_8409());
    }

    @Test
    void editingModeReloadsTheIndexAndGathersTheSharedText() {
        // Read by PonderIndex.editingModeActive; cleared in finally because the property outlives
        // this test in the JVM.
        System.setProperty("ponder.editingMode", "true");
        try {
            String log = run("join", "ponder create:cogwheel");
            assertTrue(log.contains("Ponder index loaded"));
            // Splitting "x shared text gathered y shared text gathered z" gives 3 pieces, so the
            // line must appear twice.
            assertEquals(3, log.split("shared text gathered").length);
        } finally {
            System.clearProperty("ponder.editingMode");
        }
    }

    @Test
    void fromTheTitleThePonderUiShowsThePlaceholderScene() {
        String shown = run("leave", "ponder create:brass_tunnel");
        assertTrue(shown.contains("scene minecraft:stick: Ponder requires a world (0 blocks)"));
        assertTrue(shown.contains("text for 100 ticks: Join a world to view ponder scenes"));
    }

    @Test
    void dummyLevelGuardsSkipOnlyWithoutAWrappedLevel() throws Exception {
        // With a null wrapped level the test expects null registry access and light engine and a
        // fresh method_8409 object on each call.
        PonderLevel dummy = new PonderLevel(class_2338.field_10980, null);
        assertNull(dummy.method_30349());
        assertNull(dummy.method_22336());
        assertNotSame(dummy.method_8409(), dummy.method_8409());
        dummy.setBlock(class_2338.field_10980, class_2248.byId("minecraft:air").method_9564());
        dummy.createBackup();
        dummy.restore();
        // The block survives restore and originalBlocks stays empty, so backup and restore must
        // both do nothing here.
        assertEquals(1, dummy.getAllPositions().size());
        Field backup = PonderLevel.class.getDeclaredField("originalBlocks");
        backup.setAccessible(true);
        assertEquals(Map.of(), backup.get(dummy));

        class_638 world = new class_638();
        PonderLevel wrapped = new PonderLevel(class_2338.field_10980, world);
        assertSame(world.method_30349(), wrapped.method_30349());
        assertSame(world.method_8409(), wrapped.method_8409());
        assertSame(world.method_22336(), wrapped.method_22336());
        // Backup comes before setBlock, so restore drops the new block and no positions remain.
        wrapped.createBackup();
        wrapped.setBlock(class_2338.field_10980, class_2248.byId("minecraft:air").method_9564());
        wrapped.restore();
        assertTrue(wrapped.getAllPositions().isEmpty());
    }

    @Test
    void deferredTooltipTickRunsWithAndWithoutAWorld() {
        // These counters are static, so the count is read after leave and checked by difference:
        // one tick for render, one more for join.
        PonderTooltipHandler.trackingStack = new class_1799(AllItems.GOGGLES);
        run("leave");
        int ticks = PonderTooltipHandler.trackedTicks;
        run("render");
        assertEquals(ticks + 1, PonderTooltipHandler.trackedTicks);
        run("join");
        assertEquals(ticks + 2, PonderTooltipHandler.trackedTicks);
    }
}
