// Stand-in for Minecraft, not the game.
package net.minecraft.resources;

public record Identifier(String getNamespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    /**
     * Unlike Minecraft, an id without a colon throws here instead of getting the minecraft
     * namespace.
     */
    public static Identifier parse(String id) { return new Identifier(id.split(":")[0], id.split(":")[1]); }
    @Override public String toString() { return getNamespace + ":" + path; }
}
