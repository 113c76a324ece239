// Stand-in for Create's PonderTagIndexScreen: the registered ponder tags.
package com.zurrtum.create.client.ponder.foundation.ui;

import com.zurrtum.create.client.ponder.foundation.PonderIndex;
import com.zurrtum.create.client.ponder.foundation.PonderTag;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class PonderTagIndexScreen extends class_437 {
    public PonderTagIndexScreen() {
        super(class_2561.method_43470("Ponder Tags"));
    }

    @Override
    public void method_25394(class_332 gfx, int mouseX, int mouseY, float partialTick) {
        gfx.method_27534(field_22793, field_22785, field_22789 / 2, 20, 0xFFFFFF);
        int y = 50;
        for (PonderTag tag : PonderIndex.getTagAccess().getListedTags()) {
            gfx.method_51445(new class_1799(tag.icon()), field_22789 / 2 - 80, y);
            gfx.method_27534(field_22793, class_2561.method_43470(tag.title()), field_22789 / 2, y + 4, 0xFFFFFF);
            y += 24;
        }
    }
}
