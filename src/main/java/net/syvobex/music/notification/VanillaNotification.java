/*
 * A notification kind whose canBeShown always returns false, and whose show only defers to the
 * parent.
 */
package net.syvobex.music.notification;

import net.syvobex.music.resource.TrackData;
import net.minecraft.resources.Identifier;

public class VanillaNotification extends Notification {
    public static boolean canBeShown() {
        return false;
    }

    @Override
    public void show(Identifier soundId, TrackData data) {
        // For an Enhanced instance, getClass() passes Enhanced.class here.
        super.show(soundId, data, this.getClass());
    }

    public static class Enhanced extends VanillaNotification {}
}
