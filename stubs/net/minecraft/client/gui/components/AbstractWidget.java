// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements GuiEventListener {
    protected int width, height;
    private int x, y;
    private Component message;
    public boolean active = true, visible = true;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getRight() { return x + width; }
    public int getBottom() { return y + height; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void setPosition(int x, int y) { this.x = x; this.y = y; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public void onClick(double mouseX, double mouseY) {}
    protected void updateWidgetNarration(NarrationElementOutput output) {}
    protected abstract void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);

    public final void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // No hover tracking here, which Minecraft updates during rendering.
        if (visible) extractWidgetRenderState(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Accepts any mouse button and plays no click sound. Minecraft takes only valid buttons
        // and plays one.
        if (!active || !visible || mouseX < x || mouseY < y || mouseX >= getRight() || mouseY >= getBottom()) return false;
        onClick(mouseX, mouseY);
        return true;
    }
}
