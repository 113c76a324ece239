/*
 * Drives the shared client MC with text actions such as join, leave, key 80, esc, render and
 * click, then checks which screen sits in field_1755 and what reached the console. run hands the
 * actions to MC.run in order and returns their output, which printed collects by swapping
 * System.out for a buffer. Every test reuses MC, so each one first sets a known state with leave
 * or join.
 */
package com.example.createpondergoggles;

import static org.junit.jupiter.api.Assertions.*;

import com.zurrtum.create.client.ponder.foundation.ui.PonderIndexScreen;
import com.zurrtum.create.client.ponder.foundation.ui.PonderTagIndexScreen;
import com.zurrtum.create.client.ponder.foundation.ui.PonderTagScreen;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.stub.Launcher;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_442;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

class JobsTest {
    /**
     * Static and shared with PonderScenesTest, so screens and world state carry over from one test
     * to the next.
     */
    static final class_310 MC = class_310.method_1551();

    /** Runs the console's actions and returns what they printed. */
    static String run(String... actions) {
        return printed(() -> {
            for (String action : actions) MC.run(action);
        });
    }

    static String printed(Runnable code) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            code.run();
        } finally {
            // Restored in finally so a throwing action does not leave later output going into a
            // discarded buffer.
            System.setOut(console);
        }
        return out.toString();
    }

    @Test
    void startAppliesMixinsAndRunsTheEntryPoint() throws Exception {
        // Launcher.start has to return the loader that loaded this class, the same one GameSession
        // installs.
        assertSame(Launcher.start(), getClass().getClassLoader());
        assertTrue(class_304.ALL.contains(CreatePonderGogglesMod.OPEN_PONDER_INDEX));
        assertEquals("Open Ponder Index = key 80 (Create Ponder Goggles)", CreatePonderGogglesMod.OPEN_PONDER_INDEX.toString());
    }

    @Test
    void keyPOpensTheTagIndexOnlyInAWorld() {
        // Two presses while out of a world must open nothing, and joining alone must not open a
        // screen either.
        run("leave", "key 80", "key 80", "join");
        assertNull(MC.field_1755);
        run("key 80");
        var screen = MC.field_1755;
        assertInstanceOf(PonderTagIndexScreen.class, screen);
        run("key 80");
        assertSame(screen, MC.field_1755);
    }

    @Test
    void commandsOpenTheirScreens() {
        run("join");
        assertInstanceOf(PonderTagIndexScreen.class, screenAfter("/ponder"));
        assertInstanceOf(PonderTagIndexScreen.class, screenAfter("/ponder tags"));
        assertInstanceOf(PonderIndexScreen.class, screenAfter("/ponder index"));
        assertInstanceOf(PonderTagIndexScreen.class, screenAfter("/create ponder"));
        assertTrue(run("esc", "/ponder reload").contains("Ponder index loaded"));
        assertInstanceOf(PonderTagIndexScreen.class, MC.field_1755);
        // The command reaches the dispatcher as create: its node exists but has no command, so
        // cursor = min(6, 0 + 6 + 1) = 6 and the message cuts the input there.
        assertTrue(run("esc", "/create").contains("Unknown or incomplete command at position 6: create<--[HERE]"));
        assertNull(MC.field_1755);
    }

    static Object screenAfter(String command) {
        run("esc", command);
        return MC.field_1755;
    }

    @Test
    void openingRules() {
        run("leave");
        MC.field_1755 = null;
        CreatePonderGogglesMod.openPonderTagIndex();
        assertInstanceOf(PonderTagIndexScreen.class, MC.field_1755);
        run("leave");
        // After leave, openPonderIndex must keep a class_442 screen showing, unlike
        // openPonderTagIndex just above.
        CreatePonderGogglesMod.openPonderIndex();
        assertInstanceOf(class_442.class, MC.field_1755);
        run("join", "/ponder");
        var open = MC.field_1755;
        CreatePonderGogglesMod.openPonderIndex();
        assertSame(open, MC.field_1755);
    }

    @Test
    void aScreenThatFailsFallsBackToTheKineticRelaysTag() {
        run("leave");
        // A new class_746 is put in field_1724 while out of a world; opening the index must then
        // land on the Kinetic Relays tag screen and print a chat notice.
        MC.field_1724 = new class_746();
        String out = printed(CreatePonderGogglesMod::openPonderIndex);
        assertInstanceOf(PonderTagScreen.class, MC.field_1755);
        assertTrue(out.contains("screen: Kinetic Relays"));
        assertTrue(out.contains("chat: Ponder not ready - wait for world load"));
    }

    @Test
    void titleGogglesButtonOpensTheTagIndex() {
        String drawn = run("leave", "render");
        assertTrue(drawn.contains("button '' at 317,108 size 20x20"));
        assertTrue(drawn.contains("item create:goggles at 319,110"));
        // Point 320,110 lies inside the 20x20 button spanning 317..336 by 108..127.
        run("click 320 110");
        assertInstanceOf(PonderTagIndexScreen.class, MC.field_1755);
    }

    @Test
    void configScreenReturnsToItsParent() {
        String drawn = run("leave", "config", "render");
        // Both buttons start at 113 = 213 - 200 / 2, so they sit centred under the title at 213.
        assertTrue(drawn.contains("button 'Ponder config not loaded' at 113,70 size 200x20"));
        assertTrue(drawn.contains("button 'Done' at 113,100 size 200x20"));
        assertTrue(drawn.contains("text 'Ponder Config' centred at 213,20"));
        var config = MC.field_1755;
        run("click 150 75");
        assertSame(config, MC.field_1755);
        run("click 150 105");
        assertInstanceOf(class_442.class, MC.field_1755);
    }

    @Test
    void isWearingGogglesLooksAtTheHead() {
        assertTrue(run("leave", "call isWearingGoggles").contains("isWearingGoggles: false"));
        assertTrue(run("join", "call isWearingGoggles").contains("isWearingGoggles: false"));
        assertTrue(run("equip create:goggles", "call isWearingGoggles").contains("isWearingGoggles: true"));
    }
}
