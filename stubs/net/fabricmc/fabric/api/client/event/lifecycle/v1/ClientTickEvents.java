// Stand-in for the Fabric API, not Fabric.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import net.minecraft.client.Minecraft;

/**
 * Here Event is a plain ArrayList, unlike Fabric's Event, which is no List.
 */
public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick { void onEndTick(Minecraft client); }

    public static final class Event extends ArrayList<EndTick> {
        public void register(EndTick listener) { add(listener); }
        public EndTick invoker() { return client -> forEach(listener -> listener.onEndTick(client)); }
    }
}
