// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private Component hint = Component.empty();
    private Consumer<String> responder = text -> {};

    public EditBox(Font font, int width, int height, Component message) { super(0, 0, width, height, message); this.font = font; }
    public void setHint(Component hint) { this.hint = hint; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }

    @Override
    public boolean charTyped(char c, int modifiers) {
        // Appends every character with no focus, length or character checks, unlike Minecraft's
        // EditBox.
        responder.accept(value += c);
        return true;
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawString(font, value.isEmpty() ? hint.getString() : value, getX() + 4, getY() + (height - 8) / 2, -1);
    }
}
