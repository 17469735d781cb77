/*
 * A cyclic namespace picker: two tabs show consecutive entries of a sorted copy of the namespace
 * list from TrackDataManager, between arrow buttons that scroll it. Arrow clicks call
 * moveSelection and tab clicks call onPillPressed. Both change the shared fields selectedIndex,
 * windowStart, filterActive and highlighted, then call updateState. updateState relabels, shows or
 * hides and highlights the tabs, then calls layoutSlots. refresh reloads the list and resets this
 * state; the constructor calls it only after every child button exists.
 */
package net.syvobex.music.gui.nouveau.filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.syvobex.music.gui.component.PillButton;
import net.syvobex.music.resource.TrackDataManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractContainerWidget;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;

/**
 * Two namespace tabs between image arrows that move one namespace at a time.
 */
public class NamespaceFilterWidget extends AbstractContainerWidget {

    private static final WidgetSprites LEFT_ARROW = new WidgetSprites(
            Identifier.fromNamespaceAndPath("musicnotification", "jukebox/left_arrow"),
            Identifier.fromNamespaceAndPath("musicnotification", "jukebox/left_arrow_disabled"),
            Identifier.fromNamespaceAndPath("musicnotification", "jukebox/left_arrow_focused"));
    private static final WidgetSprites RIGHT_ARROW = new WidgetSprites(
            Identifier.fromNamespaceAndPath("musicnotification", "jukebox/right_arrow"),
            Identifier.fromNamespaceAndPath("musicnotification", "jukebox/right_arrow_disabled"),
            Identifier.fromNamespaceAndPath("musicnotification", "jukebox/right_arrow_focused"));

    private static final int ARROW_WIDTH = 15;
    private static final int VISIBLE_NAMESPACES = 2;

    /** Gap between the two tabs. */
    private static final int SLOT_SPACING = 2;

    /**
     * Called only from tab presses: with the pressed namespace when a filter turns on, and with an
     * empty string when it turns off.
     */
    private final Consumer<String> responder;
    private final ImageButton leftArrow;
    private final ImageButton rightArrow;
    private final PillButton[] pills = new PillButton[VISIBLE_NAMESPACES];
    /**
     * Holds the two tabs followed by the two arrows; the same list is drawn each frame and
     * returned as the event listeners.
     */
    private final List<AbstractWidget> children = new ArrayList<>();

    /**
     * Replaced by a fresh sorted copy on each refresh, so indices are valid only until the next
     * refresh.
     */
    private List<String> namespaces = new ArrayList<>();
    /**
     * Kept inside the list by wrap; with an empty list it stays 0, and only getSelectedNamespace
     * reads it against the list, and only while filterActive is set.
     */
    private int selectedIndex = 0;
    private boolean filterActive = false;
    private boolean highlighted = false; // whether the selected tab is drawn as selected
    /** Index of the namespace shown in the left tab. */
    private int windowStart = 0;

    public NamespaceFilterWidget(Minecraft minecraft, int width, int height, Consumer<String> responder) {
        super(0, 0, width, height, Component.empty());
        this.responder = responder;

        this.leftArrow = new ImageButton(0, 0, ARROW_WIDTH, height, LEFT_ARROW,
                button -> moveSelection(-1, 0), Component.translatable("gui.musicnotification.jukebox.filter.namespace_previous"));
        this.rightArrow = new ImageButton(0, 0, ARROW_WIDTH, height, RIGHT_ARROW,
                button -> moveSelection(1, 1), Component.translatable("gui.musicnotification.jukebox.filter.namespace_next"));

        for (int slot = 0; slot < VISIBLE_NAMESPACES; slot++) {
            pills[slot] = new PillButton(0, 0, 0, height, Component.empty(), this::onPillPressed);
            children.add(pills[slot]);
        }
        children.add(leftArrow);
        children.add(rightArrow);

        // Starts unfiltered; the first tab shows the namespace at the stored selection after
        // wrapping, which is index 0 here.
        refresh(null);
    }

    @Override
    protected int contentHeight() {
        return this.height;
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Positions are recomputed every frame, so moving this widget with setX or setY is
        // reflected before the children draw.
        layoutSlots();
        for (AbstractWidget child : children) child.extractRenderState(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {}

    @Override
    public List<? extends GuiEventListener> children() {
        return children;
    }

    private int wrap(int index) {
        int count = this.namespaces.size();
        // Indices wrap in both directions: with 5 namespaces, -1 becomes 4 and 5 becomes 0; an
        // empty list yields 0 to avoid a modulo by zero.
        return count == 0 ? 0 : Math.floorMod(index, count);
    }

    /**
     * The left arrow anchors the new selection in the left tab and the right arrow in the right
     * tab. With 5 namespaces and selection 4, the right arrow selects 0 and sets windowStart to 4,
     * showing tabs 4 and 0. Arrows change only the highlighted tab and never call the responder or
     * change filterActive. While a filter is active they only scroll the tabs by one.
     */
    private void moveSelection(int delta, int anchorSlot) {
        // Scrolling the window here keeps selectedIndex pointing at the namespace already reported
        // to the responder.
        if (this.filterActive) {
            this.windowStart = wrap(this.windowStart + delta);
            updateState();
            return;
        }
        this.selectedIndex = wrap(this.selectedIndex + delta);
        // Keep the newly selected namespace at the requested tab (0=left, 1=right).
        this.windowStart = wrap(this.selectedIndex - anchorSlot);
        this.highlighted = true;
        updateState();
    }

    private void onPillPressed(Button button) {
        for (int slot = 0; slot < VISIBLE_NAMESPACES; slot++) {
            if (pills[slot] == button) {
                // Ignores presses on a tab that has no namespace, which happens when the list has
                // fewer than two entries.
                if (slot >= this.namespaces.size()) return;
                int namespaceIndex = indexAt(slot);
                // Pressing the tab that is already filtering clears the filter; any other tab
                // moves the selection there and reports it.
                if (this.filterActive && this.selectedIndex == namespaceIndex) {
                    this.filterActive = false;
                    this.highlighted = false;
                    this.responder.accept("");
                } else {
                    this.selectedIndex = namespaceIndex;
                    this.filterActive = true;
                    this.highlighted = true;
                    this.responder.accept(this.namespaces.get(namespaceIndex));
                }
                updateState();
                return;
            }
        }
    }

    /** Namespace index displayed at window slot 0..1 (always within the list). */
    private int indexAt(int slot) {
        return wrap(this.windowStart + slot);
    }

    private void updateState() {
        // With zero or one namespace the arrows are disabled, because wrapping would only ever
        // show the same entry.
        boolean cyclic = this.namespaces.size() > 1;
        this.leftArrow.active = cyclic;
        this.rightArrow.active = cyclic;

        for (int slot = 0; slot < VISIBLE_NAMESPACES; slot++) {
            PillButton pill = this.pills[slot];
            // Only tabs below the list size are shown, so a single namespace is not repeated in
            // the right tab through wrap.
            if (slot < this.namespaces.size()) {
                int namespaceIndex = indexAt(slot);
                pill.visible = true;
                pill.active = true;
                pill.setMessage(Component.literal(this.namespaces.get(namespaceIndex)));
                pill.setSelected(this.highlighted && namespaceIndex == this.selectedIndex);
            } else {
                pill.visible = false;
            }
        }
        layoutSlots();
    }

    private void layoutSlots() {
        int contentX = this.getX() + ARROW_WIDTH + 1;
        int contentRight = this.getRight() - ARROW_WIDTH - 1;
        int contentWidth = Math.max(0, contentRight - contentX);
        // For a width of 100, content runs from x+16 to x+84, giving 68 pixels and a pillWidth of
        // 34. The tabs start at x+16 and x+50 and are 32 wide, leaving the 2-pixel gap.
        int pillWidth = contentWidth / VISIBLE_NAMESPACES;

        this.leftArrow.setPosition(this.getX(), this.getY());
        this.rightArrow.setPosition(this.getRight() - ARROW_WIDTH, this.getY());

        for (int slot = 0; slot < VISIBLE_NAMESPACES; slot++) {
            PillButton pill = this.pills[slot];
            pill.setWidth(Math.max(0, pillWidth - SLOT_SPACING));
            pill.setHeight(this.getHeight());
            pill.setPosition(contentX + slot * pillWidth, this.getY());
        }
    }

    public void refresh(@Nullable String activeNamespace) {
        this.namespaces = new ArrayList<>(TrackDataManager.getInstance().getNamespaceList());
        Collections.sort(this.namespaces);
        // A namespace that is no longer listed gives -1 and falls through to the unfiltered
        // branch.
        int reported = activeNamespace == null ? -1 : this.namespaces.indexOf(activeNamespace);
        if (reported >= 0) {
            this.selectedIndex = reported;
            this.windowStart = reported;
            this.filterActive = true;
            this.highlighted = true;
        } else {
            // The old index wraps instead of clamping: an index of 6 with 5 namespaces becomes 1.
            // The window then starts there, so the selection appears in the left tab.
            this.selectedIndex = wrap(this.selectedIndex);
            this.windowStart = this.selectedIndex;
            this.filterActive = false;
            this.highlighted = false;
        }
        updateState();
    }

    public String getSelectedNamespace() {
        // Returns an empty string when no filter is active. selectedIndex is only within the list
        // while a filter is active, because it is set from a pressed tab or a matched namespace.
        return this.filterActive ? this.namespaces.get(this.selectedIndex) : "";
    }
}
