package net.talriren.editor.adjustment;

import android.graphics.ColorMatrix;

/**
 * One seek-bar adjustment of the picture's colours. The progress starts in the middle of its
 * range, where the adjustment leaves the picture as it is.
 */
public abstract class ColorAdjustment {
    private final int icon;
    private final String title;
    private final int max;
    private int progress;
    private boolean selected;

    protected ColorAdjustment(int icon, String title, int max, boolean selected) {
        this.icon = icon;
        this.title = title;
        this.max = max;
        this.progress = max / 2;
        this.selected = selected;
    }

    /**
     * Applies this adjustment at its current progress to the matrix and returns it.
     */
    public abstract ColorMatrix adjust(ColorMatrix matrix);

    /**
     * The progress as a signed amount from -1 to 1, 0 in the middle of the range.
     */
    protected float amount() {
        return (progress - max / 2f) / (max / 2f);
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
