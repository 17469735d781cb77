// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final List<AbstractWidget> renderables = new ArrayList<>();
    private GuiEventListener focused;
    protected Minecraft minecraft;
    protected Font font;
    public int width;

    /**
     * The title is dropped; Minecraft keeps it for getTitle and narration.
     */
    protected Screen(Component title) {}
    protected void init() {}
    protected void setInitialFocus(GuiEventListener listener) { focused = listener; }
    public boolean charTyped(char c, int modifiers) { return focused != null && focused.charTyped(c, modifiers); }

    public final void init(Minecraft minecraft, int width) {
        this.minecraft = minecraft; this.font = minecraft.font; this.width = width;
        renderables.clear();
        init();
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { renderables.add(widget); return widget; }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        Optional<AbstractWidget> clicked = renderables.stream().filter(widget -> widget.mouseClicked(mouseX, mouseY, button)).findFirst();
        clicked.ifPresent(widget -> focused = widget);
        return clicked.isPresent();
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        renderables.forEach(widget -> widget.extractRenderState(graphics, mouseX, mouseY, partialTick));
    }
}
