/*
 * End-to-end checks against the stubbed client. The static block initialises the mod once, so its
 * sound listener and key binding exist before any test. play clears the action bar, plays a sound
 * and reports what was left there. shown renders the current screen and keeps only the track lines
 * and cover blits. Both tests share the single Minecraft instance and set the screen back to null
 * at the end.
 */
package net.syvobex.music;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.syvobex.music.gui.nouveau.JukeboxScreen;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MusicNotificationTest {

    static final Minecraft MINECRAFT = Minecraft.getInstance();

    static {
        // Runs once per class load. Each further call would add another listener, tick callback
        // and J binding.
        new MusicNotification().onInitializeClient();
    }

    static String play(String id, SoundSource source) {
        // Resetting to an empty message with animation off makes " false" the result whenever
        // nothing is shown.
        MINECRAFT.gui.setOverlayMessage(Component.empty(), false);
        MINECRAFT.getSoundManager().play(new SoundInstance(Identifier.parse(id), source));
        // Joins the overlay text with the animate flag, for example "Now playing: Sweden - C418
        // true".
        return MINECRAFT.gui.overlayMessage.getString() + " " + MINECRAFT.gui.animateOverlayMessageColor;
    }

    static List<String> shown() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        MINECRAFT.screen.extractRenderState(graphics, 0, 0, 0);
        // Keeps draws at x 84, which are the track lines, and png blits, which are the covers. It
        // cuts each draw at " at " to drop coordinates, size and rotation.
        return graphics.draws.stream().filter(draw -> draw.matches("text .* at 84.*|blit .*png.*")).map(draw -> draw.split(" at ")[0]).toList();
    }

    @Test
    void musicShowsInTheActionBarUnlessAScreenCoversIt() {
        String sweden = "minecraft:music/game/sweden";
        // Sounds in the records category are ignored.
        assertEquals(" false", play(sweden, SoundSource.RECORDS));
        // Sweden takes its title and author from the loaded track data.
        assertEquals("Now playing: Sweden - C418 true", play(sweden, SoundSource.MUSIC));
        MINECRAFT.setScreen(new ChatScreen());
        // The action bar is still used with chat open. The unknown id falls back to the
        // placeholder from TrackDataManager.get.
        assertEquals("Now playing: mod:x - mod true", play("mod:x", SoundSource.MUSIC));
        MINECRAFT.setScreen(new JukeboxScreen());
        // With the jukebox open, the action bar stays empty.
        assertEquals(" false", play("mod:x", SoundSource.MUSIC));
        // Clears the shared screen so the other test starts without one.
        MINECRAFT.setScreen(null);
    }

    @Test
    void jOpensTheJukeboxWhoseFiltersNarrowTheList() {
        // Queues one J press, which the tick callback consumes to open the jukebox.
        KeyMapping.click(GLFW.GLFW_KEY_J);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(MINECRAFT);
        // Nine draws before any filtering, covers and track lines together.
        assertEquals(9, shown().size());
        "tester".chars().forEach(c -> MINECRAFT.screen.charTyped((char) c, 0));
        // Typing "tester" into the focused search box narrows the draws to four.
        assertEquals(4, shown().size());
        MINECRAFT.screen.mouseClicked(30, 40, 0); // the "alpha" tab
        // Two clicks in the same spot leave the four draws unchanged.
        MINECRAFT.screen.mouseClicked(30, 40, 0);
        assertEquals(4, shown().size());
        MINECRAFT.screen.mouseClicked(30, 40, 0);
        // The third click narrows the list to the alpha namespace: its first match's cover, then
        // its two lines.
        assertEquals(List.of("blit alpha:one.png", "text 'One - Tester'", "text 'Two - Tester'"), shown());
        MINECRAFT.screen.mouseClicked(115, 60, 0); // the "Other Album" pill
        // Selecting the pill keeps only the tracks on that album, and the cover follows the new
        // first track.
        assertEquals(List.of("blit alpha:two.png", "text 'Two - Tester'"), shown());
        MINECRAFT.setScreen(null);
    }
}
