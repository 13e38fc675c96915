/*
 * Appends an offset for red, green and blue to the caller's colour matrix and leaves alpha alone.
 */
package net.talriren.editor.adjustment;

import android.graphics.ColorMatrix;

import net.talriren.editor.women_style.R;

/**
 * Adds up to 255 to each colour channel, or takes as much away.
 */
public class BrightnessAdjustment extends ColorAdjustment {
    public BrightnessAdjustment() {
        super(R.drawable.ic_subtool_adjustments, "Brightness", 200, true);
    }

    @Override
    public ColorMatrix adjust(ColorMatrix matrix) {
        // With max 200, progress 150 gives amount 0.5 and offset 127.5, while the starting
        // progress 100 gives 0.
        float offset = amount() * 255;
        matrix.postConcat(new ColorMatrix(new float[]{
            1, 0, 0, 0, offset,
            0, 1, 0, 0, offset,
            0, 0, 1, 0, offset,
            0, 0, 0, 1, 0}));
        return matrix;
    }
}
