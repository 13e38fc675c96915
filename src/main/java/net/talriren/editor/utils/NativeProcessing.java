package net.talriren.editor.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The preset filters of the filter screen, by id in the order of ToolListFactory.createFilterPresets.
 * Each is a saturation, a contrast and a per-channel gain and offset, drawn through one colour
 * matrix.
 */
public class NativeProcessing {

    /**
     * Per id: saturation, contrast, then red, green, blue gain and red, green, blue offset.
     */
    private static final float[][] PRESETS = {
        {1f, 1f, 1f, 1f, 1f, 0, 0, 0},              // 0 Original
        {1.15f, 1.1f, 1.05f, 1.02f, 1f, 5, 5, 0},   // 1 Instafix
        {0f, 1.5f, 1f, 1f, 1f, 0, 0, 0},            // 2 Ansel
        {0.8f, 1.2f, 1.1f, 1f, 0.9f, 10, 0, -10},   // 3 Testino
        {1.3f, 1.3f, 1.1f, 1.05f, 0.8f, 0, 0, 20},  // 4 XPro
        {0.6f, 0.9f, 1f, 0.95f, 0.8f, 20, 15, 0},   // 5 Retro
        {0f, 1f, 1f, 1f, 1f, 0, 0, 0},              // 6 B & W
        {0f, 1f, 1.07f, 0.74f, 0.43f, 20, 10, 0},   // 7 Sepia
        {0f, 1f, 0.8f, 1f, 1.1f, 0, 10, 25},        // 8 Cyano
        {1.1f, 1.05f, 1.1f, 1f, 0.85f, 15, 5, 0},   // 9 Georgia
        {0.7f, 1.1f, 1.15f, 1f, 0.75f, 20, 10, 0},  // 10 Sahara
        {1.4f, 1.4f, 1f, 1f, 1f, 0, 0, 0},          // 11 HDR
    };

    /**
     * A new bitmap of the picture through preset id; 0 gives it back unchanged.
     */
    public static Bitmap applyFilter(Bitmap bitmap, int id) {
        if (id == 0) {
            return bitmap;
        }
        float[] p = PRESETS[id];
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(p[0]);
        float offset = 128 * (1 - p[1]);
        matrix.postConcat(new ColorMatrix(new float[]{
            p[1] * p[2], 0, 0, 0, offset + p[5],
            0, p[1] * p[3], 0, 0, offset + p[6],
            0, 0, p[1] * p[4], 0, offset + p[7],
            0, 0, 0, 1, 0}));
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
