// Stand-in for Minecraft's StructureTemplate: blocks read from lines "x y z block", placed into a world.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_3499 {
    private final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();

    public class_3499(List<String> lines) {
        for (String line : lines) {
            String[] p = line.split(" ");
            blocks.put(new class_2338(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])), class_2248.byId(p[3]).method_9564());
        }
    }

    public boolean method_15172(class_1937 level, class_2338 pos, class_2338 pivot, class_3492 placement, class_5819 random, int flags) {
        blocks.forEach((p, state) -> level.setBlock(p.add(pos), state));
        return true;
    }
}
