// Stand-in for Create's PonderIndexScreen: every item that has ponder scenes.
package com.zurrtum.create.client.ponder.foundation.ui;

import com.zurrtum.create.client.ponder.foundation.PonderIndex;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5455;

public class PonderIndexScreen extends class_437 {
    private final List<class_1792> items = new ArrayList<>();

    public PonderIndexScreen() {
        super(class_2561.method_43470("Ponder Index"));
        // The items are looked up in the client world's registries, so the index needs a loaded world.
        class_5455 registries = class_310.method_1551().field_1687.method_30349();
        PonderIndex.getSceneAccess().getRegisteredEntries().stream().map(e -> registries.item(e.getKey())).distinct().forEach(items::add);
    }

    @Override
    public void method_25394(class_332 gfx, int mouseX, int mouseY, float partialTick) {
        gfx.method_27534(field_22793, field_22785, field_22789 / 2, 20, 0xFFFFFF);
        for (int i = 0; i < items.size(); i++) gfx.method_51445(new class_1799(items.get(i)), 40 + 24 * i, 50);
    }
}
