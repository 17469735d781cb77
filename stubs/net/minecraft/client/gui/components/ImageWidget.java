// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class ImageWidget extends ImageButton {
    private ImageWidget(int width, int height, Identifier sprite) {
        super(0, 0, width, height, new WidgetSprites(sprite, sprite, sprite), button -> {}, Component.empty());
        // Here an inactive button; in Minecraft, no button.
        active = false;
    }

    public static ImageWidget sprite(int width, int height, Identifier sprite) { return new ImageWidget(width, height, sprite); }
}
