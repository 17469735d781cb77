/*
 * Client start-up hook that registers two things. A sound listener reacts to every sound in the
 * music category by looking up its track data and showing a notification. A J key binding is
 * polled at the end of each client tick and opens the jukebox screen.
 */
package net.syvobex.music;

import net.syvobex.music.gui.nouveau.JukeboxScreen;
import net.syvobex.music.notification.ActionBarNotification;
import net.syvobex.music.notification.Notification;
import net.syvobex.music.notification.VanillaNotification;
import net.syvobex.music.resource.TrackDataManager;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;

import org.lwjgl.glfw.GLFW;

public class MusicNotification implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        Minecraft.getInstance().getSoundManager().addListener(sound -> {
            if (sound.getSource() == SoundSource.MUSIC) {
                // The kind of notification is chosen anew for each sound, so it follows whatever
                // canBeShown reports at the moment the track starts.
                Notification notification = ActionBarNotification.canBeShown() ? new ActionBarNotification() : new VanillaNotification();
                notification.show(sound.getLocation(), TrackDataManager.getInstance().get(sound.getLocation()));
            }
        });
        KeyMapping jukeboxKey = KeyBindingHelper.registerKeyBinding(new KeyMapping("key.musicnotification.jukebox", GLFW.GLFW_KEY_J, "key.categories.musicnotification"));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every queued press, so several presses within one tick each open a
            // fresh jukebox screen.
            while (jukeboxKey.consumeClick()) {
                client.setScreen(new JukeboxScreen());
            }
        });
    }
}
