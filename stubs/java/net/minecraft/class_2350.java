// Stand-in for Minecraft's Direction.
package net.minecraft;

import java.util.Optional;

public enum class_2350 {
    NORTH, SOUTH;

    public static Optional<class_2350> byName(String name) {
        for (class_2350 direction : values()) if (direction.name().equalsIgnoreCase(name)) return Optional.of(direction);
        return Optional.empty();
    }
}
