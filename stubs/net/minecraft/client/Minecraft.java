// Stand-in for Minecraft, not the game.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final SoundManager soundManager = new SoundManager();
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
    public SoundManager getSoundManager() { return soundManager; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Fixed width 320 here; Minecraft passes the scaled window size.
        if (screen != null) screen.init(this, 320);
    }
}
