/*
 * Pins down TrackFilter's matching rules using one fully tagged track and one albumless
 * placeholder. Filters are built by chaining withQuery, withNamespace, addAlbum and removeAlbum on
 * the empty filter. They can test either a TrackData or a bare id.
 */
package net.syvobex.music.resource;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.Test;

class TrackFilterTest {

    static final TrackData CLARK = new TrackData(Identifier.parse("minecraft:clark"), Component.literal("Clark"),
            Component.literal("C418"), Optional.of(Component.literal("Volume Alpha")), Optional.of(14), AlbumCover.DEFAULT);
    /**
     * A placeholder built by TrackDataManager.getEmpty, so it has no album.
     */
    static final TrackData NO_ALBUM = TrackDataManager.getEmpty(Identifier.parse("other:x"), "X", "Y");
    static final TrackFilter EMPTY = TrackFilter.empty();

    @Test
    void everyTrimmedTermMustOccurInSomeFieldAndTheNamespaceIgnoresCase() {
        // Extra spaces are trimmed, and every term must occur in some field: author, album, track
        // number or namespace. The namespace comparison ignores case.
        assertTrue(EMPTY.withQuery("  c418   ALPHA 14 minecraft ").withNamespace("MineCraft").test(CLARK));
        // One unmatched term, or a different namespace, rejects the track.
        assertFalse(EMPTY.withQuery("clark beta").test(CLARK) || EMPTY.withNamespace("other").test(CLARK));
        TrackFilter filter = EMPTY.withQuery("clark").withNamespace("other").addAlbum("beta");
        // Tested by id, the same filter accepts minecraft:clark and rejects other:x.
        assertTrue(filter.test(CLARK.key()) && !filter.test(NO_ALBUM.key()));
    }

    @Test
    void albumsMatchAnyByCaseInsensitiveSubstringAndNoAlbumOnlyTheEmptyEntry() {
        TrackFilter beta = EMPTY.addAlbum("beta");
        // Selected albums match if any is a case-insensitive substring of the track's album, so
        // ALPHA hits Volume Alpha.
        assertTrue(beta.addAlbum("ALPHA").test(CLARK));
        // beta alone matches neither track. A track without an album fails any non-empty album.
        assertFalse(beta.test(CLARK) || beta.test(NO_ALBUM));
        // Only the empty album entry admits tracks that have none.
        assertTrue(beta.addAlbum("").test(NO_ALBUM));
        // Adding an album already present, or removing one that is absent, returns the same
        // instance.
        assertSame(beta, beta.addAlbum("beta"));
        assertSame(beta, beta.removeAlbum("alpha"));
        // Removing the last album, or clearing them all, lets every album through again.
        assertTrue(beta.removeAlbum("beta").test(CLARK) && beta.clearAlbums().test(CLARK));
    }
}
