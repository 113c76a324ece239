// Stand-in for Create's PonderTag.
package com.zurrtum.create.client.ponder.foundation;

import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_2960;

public record PonderTag(class_2960 id, String title, class_1792 icon, List<class_1792> items) {
}
