package net.talriren.editor.adjustment;

import android.graphics.ColorMatrix;

import net.talriren.editor.women_style.R;

/**
 * Spreads the channels away from mid grey (up to twice) or pulls them towards it (down to flat
 * grey).
 */
public class ContrastAdjustment extends ColorAdjustment {
    public ContrastAdjustment() {
        super(R.drawable.ic_subtool_filters, "Contrast", 200, false);
    }

    @Override
    public ColorMatrix adjust(ColorMatrix matrix) {
        float scale = 1 + amount();
        float offset = 128 * (1 - scale);
        matrix.postConcat(new ColorMatrix(new float[]{
            scale, 0, 0, 0, offset,
            0, scale, 0, 0, offset,
            0, 0, scale, 0, offset,
            0, 0, 0, 1, 0}));
        return matrix;
    }
}
