/*
 * Builds a lazily created, process-wide map from sound id to track metadata. On first use it reads
 * every matching JSON resource the class loader can see. A later file overwrites an earlier entry
 * with the same id, but the map keeps first-insertion order, which is the order the jukebox lists
 * tracks and albums. Lookups of unknown ids never return null and get a placeholder instead.
 */
package net.syvobex.music.resource;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Tracks from every {@code assets/musicnotification/tracks.json} on the class path.
 */
public class TrackDataManager {

    private static TrackDataManager instance;
    /**
     * LinkedHashMap keeps a key's original position when a later file replaces its value.
     */
    private final Map<Identifier, TrackData> tracks = new LinkedHashMap<>();

    /**
     * The shape of one JSON value. Gson leaves absent fields null, which is why album, track and
     * cover are checked before use.
     */
    private record Entry(String title, String author, String album, Integer track, String cover) {}

    public static TrackDataManager getInstance() {
        if (instance == null) {
            instance = new TrackDataManager();
        }
        return instance;
    }

    private TrackDataManager() {
        try {
            // getResources yields one URL for each jar or directory holding the path, so several
            // mods can each ship a file.
            for (URL file : Collections.list(TrackDataManager.class.getClassLoader().getResources("assets/musicnotification/tracks.json"))) {
                try (InputStreamReader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                    // Each file is a JSON object that maps identifier strings to entries with
                    // title, author and optional album, track and cover.
                    Map<String, Entry> entries = new Gson().fromJson(reader, new TypeToken<Map<String, Entry>>() {}.getType());
                    entries.forEach((name, entry) -> {
                        Identifier key = Identifier.parse(name);
                        this.tracks.put(key, new TrackData(key, Component.literal(entry.title()), Component.literal(entry.author()),
                                Optional.ofNullable(entry.album()).map(Component::literal), Optional.ofNullable(entry.track()),
                                entry.cover() == null ? AlbumCover.DEFAULT : new AlbumCover(Identifier.parse(entry.cover()))));
                    });
                }
            }
        } catch (IOException e) {
            // Read failures escape getInstance as an unchecked exception. instance stays null, so
            // the next call tries again.
            throw new IllegalStateException("Could not read the track data", e);
        }
    }

    /**
     * A placeholder with no album, no track number and the default cover, usable without the map.
     */
    public static TrackData getEmpty(Identifier key, String title, String author) {
        return new TrackData(key, Component.literal(title), Component.literal(author), Optional.empty(), Optional.empty(), AlbumCover.DEFAULT);
    }

    public TrackData get(Identifier key) {
        TrackData data = this.tracks.get(key);
        // Unknown ids use the full id as the title and the namespace as the author. For example,
        // mod:x becomes "mod:x" by "mod", as the notification test expects.
        return data != null ? data : getEmpty(key, key.toString(), key.getNamespace());
    }

    public Collection<TrackData> getTracks() {
        // This is the map's live values view in insertion order; the shown callers only stream it.
        return this.tracks.values();
    }

    public List<String> getNamespaceList() {
        // Namespaces in the order their first track was inserted, without repeats.
        return this.tracks.keySet().stream().map(Identifier::getNamespace).distinct().toList();
    }
}
