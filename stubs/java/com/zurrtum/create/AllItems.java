// Stand-in for Create's items: the goggles and the items that have ponder scenes or tags.
package com.zurrtum.create;

import com.zurrtum.create.content.equipment.goggles.GogglesItem;
import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class AllItems {
    public static final class_1792 GOGGLES = new GogglesItem(class_2960.method_60655("create", "goggles"));
    public static final class_1792 BRASS_TUNNEL = new class_1792(class_2960.method_60655("create", "brass_tunnel"));
    public static final class_1792 SHAFT = new class_1792(class_2960.method_60655("create", "shaft"));
    public static final class_1792 COGWHEEL = new class_1792(class_2960.method_60655("create", "cogwheel"));
}
