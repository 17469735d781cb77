/*
 * Immutable metadata for one track keyed by its sound id; album and track number are optional, the
 * cover is not.
 */
package net.syvobex.music.resource;

import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public record TrackData(Identifier key, Component title, Component author, Optional<Component> album,
                        Optional<Integer> track, AlbumCover cover) {}
