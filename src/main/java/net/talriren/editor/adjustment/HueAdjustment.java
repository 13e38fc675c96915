/*
 * Rotates hue by building a colour matrix from the cosine and sine of the progress angle and
 * appending it to the caller's matrix, with alpha passed through on its own row.
 */
package net.talriren.editor.adjustment;

import android.graphics.ColorMatrix;

import net.talriren.editor.women_style.R;

/**
 * Turns every colour round the colour wheel by up to 180 degrees either way, keeping its
 * luminance.
 */
public class HueAdjustment extends ColorAdjustment {
    public HueAdjustment() {
        super(R.drawable.ic_subtool_warp, "Hue", 360, false);
    }

    @Override
    public ColorMatrix adjust(ColorMatrix matrix) {
        // Max is 360, so progress 270 gives amount 0.5 and a 90 degree turn, and progress 0 gives
        // -180 degrees.
        double angle = Math.toRadians(amount() * 180);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float lr = 0.213f;
        float lg = 0.715f;
        float lb = 0.072f;
        // At the starting progress 180 the angle is 0, cos 1 and sin 0, so each row becomes 1 on
        // its own channel and 0 elsewhere, which leaves colours unchanged.
        matrix.postConcat(new ColorMatrix(new float[]{
            lr + cos * (1 - lr) + sin * -lr, lg + cos * -lg + sin * -lg, lb + cos * -lb + sin * (1 - lb), 0, 0,
            lr + cos * -lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * -lb + sin * -0.283f, 0, 0,
            lr + cos * -lr + sin * -(1 - lr), lg + cos * -lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
            0, 0, 0, 1, 0}));
        return matrix;
    }
}
