/*
 * An immutable record holding a single sound Identifier, with record-generated accessor and
 * equality.
 */
package net.syvobex.music.resource;

import net.minecraft.resources.Identifier;

public record SoundData(Identifier id) {}
