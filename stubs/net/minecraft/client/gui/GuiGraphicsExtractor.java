// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.Identifier;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphicsExtractor {
    public final List<String> draws = new ArrayList<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public Matrix3x2fStack pose() { return pose; }
    public void fill(int x1, int y1, int x2, int y2, int color) { record("fill #" + Integer.toHexString(color), x1, y1, x2 - x1, y2 - y1); }
    public void blit(Identifier texture, int x, int y, int width, int height) { record("blit " + texture, x, y, width, height); }
    public void drawString(Font font, String text, int x, int y, int color) { record("text '" + text + "'", x, y, 0, 0); }

    /**
     * Only records a text line per call; Minecraft's graphics actually draw.
     */
    private void record(String what, int x, int y, int width, int height) {
        Vector2f at = pose.transformPosition(x, y, new Vector2f());
        double rotation = Math.toDegrees(Math.atan2(pose.m01(), pose.m00()));
        draws.add(String.format(Locale.ROOT, "%s at %.1f,%.1f size %dx%d rotation %.1f", what, at.x, at.y, width, height, rotation));
    }
}
