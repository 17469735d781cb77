// Stand-in for Minecraft, not the game.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;

public record SoundInstance(Identifier getLocation, SoundSource getSource) {
}
