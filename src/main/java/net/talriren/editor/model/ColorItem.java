package net.talriren.editor.model;

/**
 * A colour of the text colour strip; -2 stands for the colour picker.
 */
public class ColorItem {
    private final int color;
    private boolean selected;

    public ColorItem(int color) {
        this(color, false);
    }

    public ColorItem(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public int getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
