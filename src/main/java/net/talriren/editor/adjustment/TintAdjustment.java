package net.talriren.editor.adjustment;

import android.graphics.ColorMatrix;

import net.talriren.editor.women_style.R;

/**
 * Shifts the picture towards magenta at the low end or green at the high end, by up to 64 levels.
 */
public class TintAdjustment extends ColorAdjustment {
    public TintAdjustment() {
        super(R.drawable.ic_subtool_opacity, "Tint", 200, false);
    }

    @Override
    public ColorMatrix adjust(ColorMatrix matrix) {
        float shift = amount() * 64;
        matrix.postConcat(new ColorMatrix(new float[]{
            1, 0, 0, 0, -shift,
            0, 1, 0, 0, shift,
            0, 0, 1, 0, -shift,
            0, 0, 0, 1, 0}));
        return matrix;
    }
}
