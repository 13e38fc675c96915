/*
 * A colour and its name, fixed at construction, with a selection flag for the sticker strip that
 * can change.
 */
package net.talriren.editor.model;

/**
 * A named tint of the sticker colour strip.
 */
public class ColorOption {
    private final int color;
    private final String name;
    /**
     * Starts false because the constructor leaves it unset.
     */
    private boolean selected;

    public ColorOption(int color, String name) {
        this.color = color;
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
