// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class Button extends AbstractWidget {
    private final OnPress onPress;

    /**
     * Unlike the game's Button, this constructor takes no narration argument.
     */
    public Button(int x, int y, int width, int height, Component message, OnPress onPress) { super(x, y, width, height, message); this.onPress = onPress; }
    @Override public void onClick(double mouseX, double mouseY) { onPress.onPress(this); }
    public interface OnPress { void onPress(Button button); }
}
