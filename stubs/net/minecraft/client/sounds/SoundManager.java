// Stand-in for Minecraft, not the game.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final List<SoundEventListener> listeners = new ArrayList<>();

    public void addListener(SoundEventListener listener) { listeners.add(listener); }
    /**
     * Only notifies listeners; nothing is played, unlike Minecraft's sound manager.
     */
    public void play(SoundInstance sound) { listeners.forEach(listener -> listener.onPlaySound(sound)); }
}
