/*
 * Unit checks for three widgets, each rendered through the recording graphics stub so that every
 * draw becomes a string with position, size and rotation. They cover the namespace strip's arrow
 * navigation, the search box's inner layout and the turning cover animation.
 */
package net.syvobex.music.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.syvobex.music.gui.component.AlbumCoverWidget;
import net.syvobex.music.gui.component.SearchBox;
import net.syvobex.music.gui.nouveau.filter.NamespaceFilterWidget;
import net.syvobex.music.resource.AlbumCover;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.Test;

class WidgetsTest {

    /**
     * Collects the draws of one widget in call order.
     */
    static List<String> draw(AbstractWidget widget) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        widget.extractRenderState(graphics, 0, 0, 0);
        return graphics.draws;
    }

    @Test
    void namespaceArrowsMoveTheHighlightAndWrapWithoutReportingButKeepAnActiveFilter() {
        // Five namespaces, alpha to minecraft; the arrows are at x 0 and 85.
        NamespaceFilterWidget namespaces = new NamespaceFilterWidget(Minecraft.getInstance(), 100, 20, namespace -> fail());
        // A click at x 5 hits the left arrow and moves the highlight. Because the callback fails
        // the test, the move is shown not to be reported.
        namespaces.mouseClicked(5, 5, 0);
        // Compares the first two tabs' fill and text with positions removed; the highlighted tab
        // now comes first.
        assertEquals("fill #ffa0a0a0 text 'minecraft' fill #ff404040 text 'alpha'", // the left tab first
                draw(namespaces).subList(0, 4).stream().map(draw -> draw.split(" at ")[0]).collect(Collectors.joining(" ")));
        // Makes minecraft the active filter before the next arrow click.
        namespaces.refresh("minecraft");
        namespaces.mouseClicked(90, 5, 0);
        // The right arrow at x 90 does not change an active namespace filter.
        assertEquals("minecraft", namespaces.getSelectedNamespace());
    }

    @Test
    void searchBoxLeavesRoomForTheIconAndPadding() {
        SearchBox box = new SearchBox(Minecraft.getInstance(), 100, 20, query -> {});
        // In a 100 px box the edit field starts at x 15 and is 82 wide. The rest goes to the icon
        // and padding.
        assertEquals("15 82", box.editBox().getX() + " " + box.editBox().getWidth());
    }

    @Test
    void animatedCoverTurnsOneDegreeAFrameAboutTheCoverCentre() {
        AlbumCoverWidget cover = new AlbumCoverWidget(10, 20, 32, 32, new AlbumCover(Identifier.parse("x:c")), true);
        List<String> frames = new ArrayList<>();
        for (int frame = 0; frame <= 361; frame++) {
            // Frames 0 to 360 are animated, and frame 361 is drawn after animation is turned off.
            cover.setAnimated(frame < 361);
            frames.addAll(draw(cover));
        }
        // The very first frame is already turned one degree. The turn is about the cover's centre
        // at 26,36, so the top-left corner moves off 10,20.
        assertEquals("blit x:c at 10.6,19.4 size 32x32 rotation 1.0", frames.get(0));
        // The angle climbs one degree per frame. The 361st frame is back at 1.0, so the angle
        // wraps after 360.
        assertTrue(frames.get(1).endsWith("rotation 2.0") && frames.get(360).endsWith("rotation 1.0"));
        // With animation off, the cover is drawn unrotated at its own position.
        assertEquals("blit x:c at 10.0,20.0 size 32x32 rotation 0.0", frames.get(361));
    }
}
