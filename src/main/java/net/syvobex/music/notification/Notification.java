/*
 * Base for the ways a now-playing message is shown. Subclasses implement the public show, and the
 * protected overload logs the title, author, sound id and the concrete notification class used.
 */
package net.syvobex.music.notification;

import net.syvobex.music.resource.TrackData;
import net.minecraft.resources.Identifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Notification {

    private static final Logger LOGGER = LoggerFactory.getLogger("musicnotification");

    public abstract void show(Identifier soundId, TrackData data);

    /**
     * Subclasses pass their own class, so the log records which display path was taken for each
     * track.
     */
    protected void show(Identifier soundId, TrackData data, Class<? extends Notification> type) {
        LOGGER.info("Now playing {} by {} ({}) through {}", data.title().getString(), data.author().getString(), soundId, type.getSimpleName());
    }
}
