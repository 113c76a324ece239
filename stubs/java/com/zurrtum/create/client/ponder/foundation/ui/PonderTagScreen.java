// Stand-in for Create's PonderTagScreen: the items of one ponder tag.
package com.zurrtum.create.client.ponder.foundation.ui;

import com.zurrtum.create.client.ponder.foundation.PonderTag;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class PonderTagScreen extends class_437 {
    private final PonderTag tag;

    public PonderTagScreen(PonderTag tag) {
        super(class_2561.method_43470(tag.title()));
        this.tag = tag;
    }

    @Override
    public void method_25394(class_332 gfx, int mouseX, int mouseY, float partialTick) {
        gfx.method_27534(field_22793, field_22785, field_22789 / 2, 20, 0xFFFFFF);
        for (int i = 0; i < tag.items().size(); i++) gfx.method_51445(new class_1799(tag.items().get(i)), 40 + 24 * i, 50);
    }
}
