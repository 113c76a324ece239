// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    /**
     * No character check here, unlike Minecraft, which throws.
     */
    public static class_2960 parse(String id) {
        return id.contains(":") ? new class_2960(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)) : new class_2960("minecraft", id);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
