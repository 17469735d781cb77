/*
 * Builds a search row: a magnifier sprite followed by a text field, laid out horizontally and
 * arranged once at construction. The caller places the layout and uses the field through the
 * accessors, and the responder receives each change to the text.
 */
package net.syvobex.music.gui.component;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageWidget;
import net.minecraft.client.gui.layouts.LinearLayout;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class SearchBox {

    private static final Component SEARCH_HINT = Component.translatable("gui.musicnotification.jukebox.search_hint");
    private static final Identifier SEARCH_ICON = Identifier.fromNamespaceAndPath("minecraft", "icon/search");
    private final LinearLayout layout;
    private final EditBox editBox;

    public SearchBox(Minecraft minecraft, int width, int height, Consumer<String> searchResponder) {
        this(minecraft, width, height, 12, 12, searchResponder);
    }

    public SearchBox(Minecraft minecraft, int width, int height, int iconWidth, int iconHeight, Consumer<String> searchResponder) {
        // The field width leaves room for the icon and 3 pixels of padding on each side, so the
        // row spans the requested width. For example, a width of 120 with a 12-pixel icon gives a
        // 102-pixel field.
        this.editBox = new EditBox(minecraft.font, width - iconWidth - 3 - 3, height, SEARCH_HINT);
        this.editBox.setHint(SEARCH_HINT);
        this.editBox.setResponder(searchResponder);

        ImageWidget icon = ImageWidget.sprite(iconWidth, iconHeight, SEARCH_ICON);

        this.layout = LinearLayout.horizontal();
        this.layout.defaultCellSetting().alignVerticallyMiddle();
        this.layout.addChild(icon);
        this.layout.addChild(this.editBox, s -> s.paddingLeft(3).paddingRight(3));
        // Arranging here sizes the layout, so contentHeight is valid right after construction.
        this.layout.arrangeElements();
    }

    public LinearLayout layout() {
        return this.layout;
    }

    public EditBox editBox() {
        return this.editBox;
    }

    public int contentHeight() {
        return this.layout.getHeight();
    }
}
