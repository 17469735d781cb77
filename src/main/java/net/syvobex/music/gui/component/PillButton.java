/*
 * A flat toggle-style button drawn as a filled rectangle with its label. The selected flag only
 * changes the fill colour and is set from outside, while clicks still go to the press handler
 * given to the constructor.
 */
package net.syvobex.music.gui.component;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PillButton extends Button {

    private boolean selected;

    public PillButton(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message, onPress);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(this.getX(), this.getY(), this.getRight(), this.getBottom(), this.selected ? 0xFFA0A0A0 : 0xFF404040);
        // The label is inset 4 px and centred on an 8 px line height. A 14 px tall pill therefore
        // puts the text at y + 3.
        graphics.drawString(Minecraft.getInstance().font, this.getMessage().getString(), this.getX() + 4, this.getY() + (this.height - 8) / 2, 0xFFFFFFFF);
    }
}
