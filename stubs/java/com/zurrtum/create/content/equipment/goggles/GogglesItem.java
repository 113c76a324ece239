// Stand-in for Create's goggles item.
package com.zurrtum.create.content.equipment.goggles;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_746;

public class GogglesItem extends class_1792 {
    public GogglesItem(class_2960 id) {
        super(id);
    }

    public static boolean isWearingGoggles(class_746 player) {
        return player.head.item instanceof GogglesItem;
    }
}
