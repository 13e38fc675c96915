/*
 * A font path fixed at construction, with a selection flag that can change afterwards.
 */
package net.talriren.editor.model;

/**
 * A font of the text tool, by its asset path.
 */
public class FontItem {
    private final String path;
    private boolean selected;

    /**
     * A font item built here starts unselected, and only the two-argument constructor can start it
     * selected.
     */
    public FontItem(String path) {
        this(path, false);
    }

    public FontItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
