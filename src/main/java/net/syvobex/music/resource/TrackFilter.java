/*
 * Immutable track filter used as a predicate. Each with, add, remove or clear method returns a new
 * instance, or this same instance when nothing changes. test(TrackData) checks namespace, then
 * album selection, then keywords, and a track passes only if all three hold. The query is split
 * into lowercase terms once in the constructor, so testing only does substring matching.
 */
package net.syvobex.music.resource;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;

/**
 * Filtrier-Kriterien für die Track-Liste: Stichwort-Suche, Namensraum und Album-Auswahl.
 */
public final class TrackFilter implements Predicate<TrackData> {

    /**
     * Has a blank query, no namespace and no albums, so it accepts every track.
     */
    private static final TrackFilter EMPTY = new TrackFilter("", null, Set.of());

    private final String query;
    /**
     * Holds the lowercased words of the query split on whitespace: "  Rain Song " gives [rain,
     * song]. The list is empty for a blank query, which lets every track through the keyword
     * check.
     */
    private final List<String> terms;
    /**
     * Null means any namespace; withNamespace maps an empty string to null.
     */
    private final @Nullable String namespace;
    /**
     * Always unmodifiable, because every construction passes Set.of, Set.copyOf or an existing
     * selection.
     */
    private final Set<String> albums;

    private TrackFilter(String query, @Nullable String namespace, Set<String> albums) {
        this.query = query;
        this.terms = query.isBlank()
                ? List.of() : Arrays.asList(query.toLowerCase(Locale.ROOT).trim().split("\\s+"));
        this.namespace = namespace;
        this.albums = albums;
    }

    public static TrackFilter empty() {
        return EMPTY;
    }

    public String query() {
        return this.query;
    }

    public @Nullable String namespace() {
        return this.namespace;
    }

    public Set<String> albums() {
        return this.albums;
    }

    /** {@code true}, wenn das Album (Namensraum-unabhaengig) gewaehlt ist. */
    public boolean isAlbumSelected(String album) {
        // Matches the exact string, unlike test, which matches a track's album case-insensitively
        // by substring.
        return this.albums.contains(album);
    }

    public TrackFilter withQuery(@Nullable String query) {
        return new TrackFilter(query == null ? "" : query, this.namespace, this.albums);
    }

    public TrackFilter withNamespace(@Nullable String namespace) {
        String normalized = namespace == null || namespace.isEmpty() ? null : namespace;
        return new TrackFilter(this.query, normalized, this.albums);
    }

    /** Fuegt ein Album zur Auswahl hinzu. Noop, falls bereits ausgewaehlt. */
    public TrackFilter addAlbum(String album) {
        if (this.albums.contains(album)) {
            return this;
        }
        Set<String> next = new HashSet<>(this.albums);
        next.add(album);
        return new TrackFilter(this.query, this.namespace, Set.copyOf(next));
    }

    /** Entfernt ein Album aus der Auswahl. Noop, falls nicht ausgewaehlt. */
    public TrackFilter removeAlbum(String album) {
        if (!this.albums.contains(album)) {
            return this;
        }
        Set<String> next = new HashSet<>(this.albums);
        next.remove(album);
        return new TrackFilter(this.query, this.namespace, Set.copyOf(next));
    }

    public TrackFilter clearAlbums() {
        return this.albums.isEmpty() ? this : new TrackFilter(this.query, this.namespace, Set.of());
    }

    @Override
    public boolean test(TrackData track) {
        if (this.namespace != null && !this.namespace.equalsIgnoreCase(track.key().getNamespace())) {
            return false;
        }
        if (!this.albums.isEmpty()) {
            // A track without an album is checked as an empty string, so it fails any non-empty
            // selection. A track passes if its album text contains at least one selected album.
            String trackAlbum = track.album().map(Component::getString).orElse("");
            if (this.albums.stream().noneMatch(album -> contains(trackAlbum, album))) {
                return false;
            }
        }
        if (this.terms.isEmpty()) {
            return true;
        }
        String[] haystack = searchStrings(track);
        // Each term must be a substring of at least one field, and different terms may match
        // different fields. For example, "ost 12" passes a track with album OST and number 12, and
        // also one numbered 112.
        return this.terms.stream().allMatch(term -> Arrays.stream(haystack).anyMatch(field -> field.contains(term)));
    }

    public boolean test(Identifier id) {
        // Stichwort-Suche auf einem leeren Track, der nur aus dem Key gebildet wird
        String[] haystack = searchStrings(TrackDataManager.getEmpty(id, id.toString(), id.getNamespace()));
        // Namespace and album selection are not applied here, and a blank query returns true.
        return this.terms.stream().allMatch(term -> Arrays.stream(haystack).anyMatch(field -> field.contains(term)));
    }

    /** Strings, ueber die eine Stichwort-Suche laeuft: Namensraum, Titel, Komponist, Album, Track-Nummer. */
    private static String[] searchStrings(TrackData track) {
        return new String[]{
                track.key().getNamespace().toLowerCase(Locale.ROOT),
                track.title().getString().toLowerCase(Locale.ROOT),
                track.author().getString().toLowerCase(Locale.ROOT),
                track.album().map(album -> album.getString().toLowerCase(Locale.ROOT)).orElse(""),
                track.track().map(String::valueOf).orElse("")
        };
    }

    /** Case-insensitives "enthaelt". */
    private static boolean contains(String value, String query) {
        return value.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}
