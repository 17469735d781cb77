// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class ImageButton extends Button {
    private final WidgetSprites sprites;

    public ImageButton(int x, int y, int width, int height, WidgetSprites sprites, OnPress onPress, Component message) { super(x, y, width, height, message, onPress); this.sprites = sprites; }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Never picks the focused sprite, unlike Minecraft.
        graphics.blit(active ? sprites.enabled() : sprites.disabled(), getX(), getY(), width, height);
    }
}
