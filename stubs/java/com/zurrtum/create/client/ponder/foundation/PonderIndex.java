// Stand-in for Create's PonderIndex: the registered ponder scenes, tags and shared text.
package com.zurrtum.create.client.ponder.foundation;

import com.mojang.logging.LogUtils;
import com.zurrtum.create.client.infrastructure.ponder.AllCreatePonderScenes;
import com.zurrtum.create.client.infrastructure.ponder.AllCreatePonderTags;
import com.zurrtum.create.client.ponder.foundation.registration.PonderLocalization;
import com.zurrtum.create.client.ponder.foundation.registration.PonderSceneRegistry;
import com.zurrtum.create.client.ponder.foundation.registration.PonderTagRegistry;
import net.minecraft.class_2960;
import org.slf4j.Logger;

public class PonderIndex {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final PonderLocalization LOCALIZATION = new PonderLocalization();
    private static final PonderSceneRegistry SCENES = new PonderSceneRegistry(LOCALIZATION);
    private static final PonderTagRegistry TAGS = new PonderTagRegistry();

    /**
     * Registers Create's scenes and tags directly, where Create's index loops over every
     * registered ponder plugin.
     */
    public static void reload() {
        SCENES.clear();
        TAGS.clear();
        AllCreatePonderScenes.register(SCENES);
        AllCreatePonderTags.register(TAGS);
        gatherSharedText();
        LOGGER.info("Ponder index loaded: {} scenes, {} tags", SCENES.getRegisteredEntries().size(), TAGS.getListedTags().size());
    }

    /**
     * Adds two fixed entries; Create collects shared text from each plugin.
     */
    public static void gatherSharedText() {
        LOCALIZATION.registerShared(class_2960.method_60655("create", "sneak_and"), "Sneak +");
        LOCALIZATION.registerShared(class_2960.method_60655("create", "ctrl_and"), "Ctrl +");
        LOGGER.info("Ponder shared text gathered");
    }

    /** Create's ponder editing mode, a client setting: -Dponder.editingMode=true. */
    public static boolean editingModeActive() {
        return Boolean.getBoolean("ponder.editingMode");
    }

    public static PonderSceneRegistry getSceneAccess() {
        return SCENES;
    }

    public static PonderTagRegistry getTagAccess() {
        return TAGS;
    }
}
