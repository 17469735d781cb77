// Stand-in for Minecraft, not the game.
package net.minecraft.client.main;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import org.lwjgl.glfw.GLFW;

public class Main {
    /**
     * Unlike Minecraft's entry point, this runs mod client entrypoints and replays fixed events
     * instead of starting the game.
     */
    public static void main(String[] args) throws Exception {
        for (var mod : Component.read("fabric.mod.json")) {
            for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.getSoundManager().play(new SoundInstance(Identifier.parse(args[0]), SoundSource.MUSIC));
        System.out.println("Action bar: " + minecraft.gui.overlayMessage.getString() + ", animated: " + minecraft.gui.animateOverlayMessageColor);
        KeyMapping.click(GLFW.GLFW_KEY_J);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(minecraft);
        for (int frame = 1; frame <= 3; frame++) {
            if (frame == 2) args[1].chars().forEach(c -> minecraft.screen.charTyped((char) c, 0));
            GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
            minecraft.screen.extractRenderState(graphics, 0, 0, 0);
            System.out.println("-- frame " + frame);
            graphics.draws.forEach(System.out::println);
        }
    }
}
