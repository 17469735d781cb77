// Stand-in for Minecraft, not the game.
package net.minecraft.client;

import java.util.*;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int key;
    private int clicks;

    /**
     * Ignores name and category, which Minecraft keeps.
     */
    public KeyMapping(String name, int key, String category) { this.key = key; }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
    public static void click(int key) { ALL.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++); }
}
