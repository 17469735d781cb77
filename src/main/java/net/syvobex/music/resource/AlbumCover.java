/*
 * Wraps a cover texture id and draws it into any rectangle. The width and height it reports are
 * fixed constants and do not depend on the texture.
 */
package net.syvobex.music.resource;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

/**
 * An album cover texture. Covers are 64x64.
 */
public record AlbumCover(Identifier texture) {

    /** Blank cover for tracks that name none. */
    public static final AlbumCover DEFAULT = new AlbumCover(Identifier.fromNamespaceAndPath("musicnotification", "textures/cover/default.png"));

    private static final int SIZE = 64;

    public int getWidth() {
        return SIZE;
    }

    public int getHeight() {
        return SIZE;
    }

    public void drawCover(GuiGraphicsExtractor graphics, int x, int y, int width, int height) {
        // The requested width and height go straight to blit, so the widget decides the drawn
        // size. The widget test draws a cover at 32x32.
        graphics.blit(this.texture, x, y, width, height);
    }
}
