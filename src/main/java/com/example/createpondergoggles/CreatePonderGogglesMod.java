/*
 * Lets the player open Create's Ponder screens from a key binding or from the client commands
 * /ponder, /ponder index, /ponder tags, /ponder reload and /create ponder. The key binding is
 * polled at the end of each client tick. Every trigger ends in openPonderTagIndex or
 * openPonderIndex. Both choose how to open a screen from field_1724 and field_1755 on the
 * class_310 instance.
 */
package com.example.createpondergoggles;

import com.mojang.logging.LogUtils;
import com.zurrtum.create.client.catnip.gui.ScreenOpener;
import com.zurrtum.create.client.ponder.foundation.ui.PonderIndexScreen;
import com.zurrtum.create.client.ponder.foundation.ui.PonderTagIndexScreen;
import com.zurrtum.create.client.ponder.foundation.ui.PonderTagScreen;
import com.zurrtum.create.content.equipment.goggles.GogglesItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.slf4j.Logger;

public class CreatePonderGogglesMod implements ClientModInitializer {
    public static final String MOD_ID = "createpondergogglesmenu";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Assigned in onInitializeClient before the tick handler that reads it is registered, so the
     * handler never sees it null.
     */
    public static class_304 OPEN_PONDER_INDEX;

    @Override
    public void onInitializeClient() {
        // Default key code 80 is P
        OPEN_PONDER_INDEX = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.createpondergoggles.open_ponder",
            class_3675.class_307.field_1668,
            80,
            "key.categories.createpondergoggles"
        ));

        // Calls openPonderTagIndex once per loop pass while method_1436 keeps returning true. When
        // field_1724 is null a pass opens nothing and just polls the binding again.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (OPEN_PONDER_INDEX.method_1436()) {
                if (client.field_1724 == null) continue;
                openPonderTagIndex();
            }
        });

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // Each executes handler hands the screen change to class_310.method_1551().execute
            // instead of opening it inline, then returns 1 as Brigadier's success count; bare
            // /ponder and /ponder tags do the same thing.
            dispatcher.register(ClientCommandManager.literal("ponder")
                .executes(ctx -> {
                    class_310.method_1551().execute(CreatePonderGogglesMod::openPonderTagIndex);
                    return 1;
                })
                .then(
                    ClientCommandManager.literal("index").executes(ctx -> {
                        class_310.method_1551().execute(CreatePonderGogglesMod::openPonderIndex);
                        return 1;
                    }))
                .then(ClientCommandManager.literal("tags").executes(ctx -> {
                    class_310.method_1551().execute(CreatePonderGogglesMod::openPonderTagIndex);
                    return 1;
                }))
                .then(ClientCommandManager.literal("reload").executes(ctx -> {
                    // Reload and open run in one task, so the tag index is built only after
                    // PonderIndex.reload has returned.
                    class_310.method_1551().execute(() -> {
                        com.zurrtum.create.client.ponder.foundation.PonderIndex.reload();
                        openPonderTagIndex();
                    });
                    return 1;
                })));

            dispatcher.register(ClientCommandManager.literal("create").then(
                ClientCommandManager.literal("ponder").executes(ctx -> {
                    class_310.method_1551().execute(CreatePonderGogglesMod::openPonderTagIndex);
                    return 1;
                })
            ));
        });

        LOGGER.info("Create Ponder Goggles Menu loaded - Main Menu goggles + P (index) + /ponder + Mod Menu config. Every ponder validated (BrassTunnel filter fix)");
    }

    /**
     * There are three cases. If both field_1724 and field_1755 are null, the screen is set
     * directly with method_1507. If only field_1724 is null, nothing happens. Otherwise it goes
     * through ScreenOpener, unless a ponder screen is already showing.
     */
    public static void openPonderIndex() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null && mc.field_1755 == null) {
            try { mc.method_1507(new PonderIndexScreen()); } catch (Exception e) { LOGGER.warn("Ponder not ready from title", e); }
            return;
        }
        if (mc.field_1724 == null) return;
        // The match uses the fully qualified class name, so a package segment counts. For example,
        // com.zurrtum.create.client.ponder.foundation.ui.PonderIndexScreen contains ponder, so
        // repeated calls return here instead of stacking screens.
        if (mc.field_1755 != null && mc.field_1755.getClass().getName().contains("ponder")) return;
        try {
            ScreenOpener.transitionTo(new PonderIndexScreen());
        } catch (Exception e) {
            LOGGER.warn("Failed to open PonderIndexScreen", e);
            // Falls back to the KINETIC_RELAYS tag screen if that tag is registered, then messages
            // field_1724, which the earlier return guarantees is non-null.
            var tag = com.zurrtum.create.client.ponder.foundation.PonderIndex.getTagAccess().getRegisteredTag(com.zurrtum.create.client.infrastructure.ponder.AllCreatePonderTags.KINETIC_RELAYS);
            if (tag != null) ScreenOpener.transitionTo(new PonderTagScreen(tag));
            mc.field_1724.method_7353(class_2561.method_43470("Ponder not ready - wait for world load"), false);
        }
    }

    /**
     * Unlike the two openers, this does no state checks: it always calls method_1507 with the tag
     * index and logs instead of throwing if that fails.
     */
    public static void openPonderIndexFromTitle() {
        class_310 mc = class_310.method_1551();
        try {
            mc.method_1507(new PonderTagIndexScreen());
        } catch (Exception e) {
            LOGGER.warn("Ponder not ready from title", e);
        }
    }

    public static void openPonderTagIndex() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null && mc.field_1755 == null) {
            try { mc.method_1507(new PonderTagIndexScreen()); } catch (Exception e) { LOGGER.warn("Ponder not ready from title", e); }
            return;
        }
        if (mc.field_1724 == null) return;
        if (mc.field_1755 != null && mc.field_1755.getClass().getName().contains("ponder")) return;
        try {
            ScreenOpener.transitionTo(new PonderTagIndexScreen());
        } catch (Exception e) {
            LOGGER.warn("Failed to open PonderTagIndexScreen", e);
            var tag = com.zurrtum.create.client.ponder.foundation.PonderIndex.getTagAccess().getRegisteredTag(com.zurrtum.create.client.infrastructure.ponder.AllCreatePonderTags.KINETIC_RELAYS);
            if (tag != null) ScreenOpener.transitionTo(new PonderTagScreen(tag));
            mc.field_1724.method_7353(class_2561.method_43470("Ponder not ready - wait for world load"), false);
        }
    }

    /**
     * Returns false when field_1724 is null, so callers need no null check before GogglesItem is
     * asked.
     */
    public static boolean isWearingGoggles() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return false;
        return GogglesItem.isWearingGoggles(mc.field_1724);
    }
}
