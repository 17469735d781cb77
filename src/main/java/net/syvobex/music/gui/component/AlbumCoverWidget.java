/*
 * Draws an album cover inside the widget's bounds, either still or spinning. When the animated
 * flag is off, the cover is drawn at the widget position and size. When it is on, each render call
 * advances the rotation by one degree and draws the cover inside a pushed and popped pose, so the
 * turn affects only this cover.
 */
package net.syvobex.music.gui.component;

import net.syvobex.music.resource.AlbumCover;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class AlbumCoverWidget extends AbstractWidget {

    private final AlbumCover cover;
    /**
     * Degrees of spin, which stay between 1 and 360 once animation runs. The value advances once
     * per rendered frame, so spin speed follows the frame rate.
     */
    private int rotation;
    private boolean animated;

    public AlbumCoverWidget(int width, int height, AlbumCover cover, boolean animated) {
        this(0, 0, width, height, cover, animated);
    }

    public AlbumCoverWidget(int x, int y, int width, int height, AlbumCover cover, boolean animated) {
        super(x, y, width, height, Component.empty());
        this.cover = cover;
        this.rotation = 0;
        this.animated = animated;
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput narration) {

    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        if (!this.animated) {
            this.cover.drawCover(graphics, this.getX(), this.getY(), this.width, this.height);
        } else {
            if (this.rotation >= 360) {
                this.rotation = 0;
            }

            this.rotation++;
            // The pivot is offset by half the cover's own size, not the widget's. Translating
            // there, rotating, then shifting back by the same half-size turns the cover about that
            // point.
            int coverX = this.getX() + (this.cover.getWidth() / 2);
            int coverY = this.getY() + (this.cover.getHeight() / 2);
            graphics.pose().pushMatrix();
            graphics.pose().translate(coverX, coverY);
            graphics.pose().rotate((float)Math.toRadians(this.rotation));
            graphics.pose().translate(-this.cover.getWidth() / 2.0F, -this.cover.getHeight() / 2.0F);
            this.cover.drawCover(graphics, 0, 0, this.width, this.height);
            graphics.pose().popMatrix();
        }
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }
}
