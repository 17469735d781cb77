// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui.components;

import java.util.List;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractContainerWidget extends AbstractWidget {
    public AbstractContainerWidget(int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
    protected abstract int contentHeight();
    public abstract List<? extends GuiEventListener> children();

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Unlike the game, children are tried in order with no hit test on position, and no focus
        // is set.
        return visible && children().stream().anyMatch(child -> child.mouseClicked(mouseX, mouseY, button));
    }
}
