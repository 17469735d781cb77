// Stand-in for Minecraft, not the game.
package net.minecraft.client.gui.layouts;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;

public class LinearLayout {
    private final List<Cell> cells = new ArrayList<>();
    private final Cell defaults = new Cell(null);
    private int x, y, height;

    public static LinearLayout horizontal() { return new LinearLayout(); }
    public Cell defaultCellSetting() { return defaults; }
    public void addChild(AbstractWidget child) { addChild(child, cell -> {}); }
    public int getHeight() { return height; }
    public void visitWidgets(Consumer<AbstractWidget> visitor) { cells.forEach(cell -> visitor.accept(cell.child)); }
    public void setPosition(int x, int y) { this.x = x; this.y = y; arrangeElements(); }

    public void addChild(AbstractWidget child, Consumer<Cell> settings) { Cell cell = new Cell(child); settings.accept(cell); cells.add(cell); }

    public void arrangeElements() {
        height = cells.stream().mapToInt(cell -> cell.child.getHeight()).max().orElse(0);
        int left = x;
        for (Cell cell : cells) {
            // Default padding is ignored and only default vertical centring applies. In Minecraft,
            // new cells copy all of the default settings.
            cell.child.setPosition(left + cell.left, y + (cell.middle || defaults.middle ? (height - cell.child.getHeight()) / 2 : 0));
            left += cell.left + cell.child.getWidth() + cell.right;
        }
    }

    public static class Cell {
        private final AbstractWidget child;
        private boolean middle;
        private int left, right;

        private Cell(AbstractWidget child) { this.child = child; }
        public Cell alignVerticallyMiddle() { middle = true; return this; }
        public Cell paddingLeft(int padding) { left = padding; return this; }
        public Cell paddingRight(int padding) { right = padding; return this; }
    }
}
