/*
 * Label, ratio and icon are fixed at construction, and only the selection flag can change
 * afterwards.
 */
package net.talriren.editor.model;

/**
 * A crop ratio, width over height, or -1 for free cropping.
 */
public class AspectRatio {
    private final String label;
    private final float ratio;
    private final int iconResId;
    /**
     * Starts false because the constructor leaves it unset.
     */
    private boolean selected;

    public AspectRatio(String label, float ratio, int iconResId) {
        this.label = label;
        this.ratio = ratio;
        this.iconResId = iconResId;
    }

    public String getLabel() {
        return label;
    }

    public float getRatio() {
        return ratio;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
