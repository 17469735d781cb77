/*
 * Builds the screen in init from a search box, a namespace tab strip and a grid of album pills,
 * each of which replaces the immutable filter through setFilter. setFilter is the one place that
 * recomputes the visible tracks, the pill highlights and the first match's cover. init must
 * therefore finish the layout and contentY before its closing call. Rendering draws the widgets,
 * then the cover on the left and one text line per track to its right.
 */
package net.syvobex.music.gui.nouveau;

import java.util.ArrayList;
import java.util.List;

import net.syvobex.music.gui.component.AlbumCoverWidget;
import net.syvobex.music.gui.component.PillButton;
import net.syvobex.music.gui.component.SearchBox;
import net.syvobex.music.gui.nouveau.filter.NamespaceFilterWidget;
import net.syvobex.music.resource.TrackData;
import net.syvobex.music.resource.TrackDataManager;
import net.syvobex.music.resource.TrackFilter;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

/**
 * Lists the tracks that pass the search box, namespace tabs and album pills.
 */
public class JukeboxScreen extends Screen {

    /**
     * Held apart from the screen's renderables so that setFilter can re-mark the pills. It is
     * cleared at the start of each init because init can run more than once.
     */
    private final List<PillButton> albumPills = new ArrayList<>();
    /**
     * Kept across calls to init, which start from this filter rather than an empty one.
     */
    private TrackFilter filter = TrackFilter.empty();
    private List<TrackData> tracks = List.of();
    private @Nullable AlbumCoverWidget cover;
    /**
     * Top edge of the area below the pills, where the cover and the track lines begin.
     */
    private int contentY;

    public JukeboxScreen() {
        super(Component.translatable("gui.musicnotification.jukebox.title"));
    }

    @Override
    protected void init() {
        // A 10 px margin on each side: a 320 px screen leaves 300.
        int width = this.width - 20;
        SearchBox searchBox = new SearchBox(this.minecraft, width, 20, query -> setFilter(this.filter.withQuery(query)));
        searchBox.layout().setPosition(10, 10);
        searchBox.layout().visitWidgets(this::addRenderableWidget);
        NamespaceFilterWidget namespaces = this.addRenderableWidget(new NamespaceFilterWidget(this.minecraft, width, 20,
                namespace -> setFilter(this.filter.withNamespace(namespace))));
        // Placed 4 px below the search box, which itself starts at y 10.
        namespaces.setPosition(10, 14 + searchBox.contentHeight());
        // Marks the tab of whatever namespace the kept filter already holds.
        namespaces.refresh(this.filter.namespace());

        // One pill per album, three to a row.
        this.contentY = namespaces.getBottom() + 4;
        this.albumPills.clear();
        // Albums are gathered from all tracks, not just the filtered ones, in load order. Repeats
        // with the same display text are dropped, and tracks without an album add nothing.
        TrackDataManager.getInstance().getTracks().stream().flatMap(track -> track.album().stream()).map(Component::getString).distinct().forEach(album -> {
            int slot = this.albumPills.size();
            // Slot n goes to column n % 3 and row n / 3. With width 300, slot 1 sits at x 110 and
            // slot 3 at x 10, one 16 px row lower. Each pill is 96 by 14. A click toggles that
            // album in the filter.
            this.albumPills.add(this.addRenderableWidget(new PillButton(10 + slot % 3 * width / 3, this.contentY + slot / 3 * 16, width / 3 - 4, 14,
                    Component.literal(album), button -> setFilter(this.filter.isAlbumSelected(album) ? this.filter.removeAlbum(album) : this.filter.addAlbum(album)))));
        });
        // Rounds the pill count up to whole rows. Four pills give (4 + 2) / 3 = 2 rows, which is
        // 32 px plus the 4 px gap. No albums add only the gap.
        this.contentY += (this.albumPills.size() + 2) / 3 * 16 + 4;
        // Typed characters go to the search field until a click moves focus elsewhere.
        this.setInitialFocus(searchBox.editBox());
        // Applies the kept filter once, so the list, pills and cover are right before the first
        // frame.
        setFilter(this.filter);
    }

    /**
     * Every filter change lands here. The track list is rebuilt in manager order, and each pill is
     * marked by whether its label is a selected album. The cover comes from the first remaining
     * track, or is null when nothing matches.
     */
    private void setFilter(TrackFilter filter) {
        this.filter = filter;
        this.tracks = TrackDataManager.getInstance().getTracks().stream().filter(filter).toList();
        this.albumPills.forEach(pill -> pill.setSelected(filter.isAlbumSelected(pill.getMessage().getString())));
        this.cover = this.tracks.isEmpty() ? null : new AlbumCoverWidget(10, this.contentY, 64, 64, this.tracks.get(0).cover(), true);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(graphics, mouseX, mouseY, partialTick);
        if (this.cover != null) {
            this.cover.extractRenderState(graphics, mouseX, mouseY, partialTick);
        }
        for (int i = 0; i < this.tracks.size(); i++) {
            TrackData track = this.tracks.get(i);
            // Lines start at x 84, right of the 64 px cover placed at x 10. Each one steps down 10
            // px from contentY.
            graphics.drawString(this.font, track.title().getString() + " - " + track.author().getString(), 84, this.contentY + i * 10, 0xFFFFFFFF);
        }
    }
}
