/*
 * Displays the current track's title and author on the action bar, and canBeShown limits this to
 * moments when no screen is open or only the chat screen is.
 */
package net.syvobex.music.notification;

import net.syvobex.music.config.Config;
import net.syvobex.music.resource.TrackData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class ActionBarNotification extends Notification {
    public static boolean canBeShown() {
        Screen screen = Minecraft.getInstance().screen;
        return screen == null || screen instanceof ChatScreen;
    }

    @Override
    public void show(Identifier soundId, TrackData data) {
        super.show(soundId, data, this.getClass());
        // The config flag is passed as setOverlayMessage's animate-colour argument, and the
        // translation key receives the title and then the author as its two arguments.
        Minecraft.getInstance().gui.setOverlayMessage(Component.translatable("text.musicnotification.notification.action_bar", data.title(), data.author()), Config.options().STYLE_ACTION_BAR_ANIMATE_COLOR);
    }
}
