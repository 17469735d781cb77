// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public Component overlayMessage;
    public boolean animateOverlayMessageColor;

    /**
     * Keeps no timeout, unlike Minecraft.
     */
    public void setOverlayMessage(Component message, boolean animateColor) { overlayMessage = message; animateOverlayMessageColor = animateColor; }
}
