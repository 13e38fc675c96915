package net.talriren.editor.adjustment;

import android.graphics.ColorMatrix;

import net.talriren.editor.women_style.R;

/**
 * Takes the colour out (grey at the low end) or doubles it at the high end.
 */
public class SaturationAdjustment extends ColorAdjustment {
    public SaturationAdjustment() {
        super(R.drawable.ic_subtool_color, "Saturation", 200, false);
    }

    @Override
    public ColorMatrix adjust(ColorMatrix matrix) {
        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(1 + amount());
        matrix.postConcat(saturation);
        return matrix;
    }
}
