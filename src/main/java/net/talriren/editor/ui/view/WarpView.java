package net.talriren.editor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a copy of a bitmap fitted into the view and pushes its pixels along finger drags within
 * a round brush.
 */
public class WarpView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap;
    private int brushSize = 10;
    private float scale, offsetX, offsetY;
    private float lastX, lastY;

    public WarpView(Context context) {
        super(context);
    }

    public WarpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps a mutable ARGB_8888 copy of the source to warp; the source itself is not changed.
     */
    public void setWarpBitmap(Bitmap source) {
        bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        invalidate();
    }

    /**
     * The warped bitmap at its own size.
     */
    public Bitmap getWarpBitmap() {
        return bitmap;
    }

    /**
     * Brush radius in bitmap pixels.
     */
    public void setBrushSize(int size) {
        brushSize = size;
    }

    public void update() {
        invalidate();
    }

    /**
     * Moves the pixels within the brush around (toX, toY) by the delta from (fromX, fromY), weighted
     * by the falloff (1 - d²/r²)². All coordinates are in bitmap pixels.
     */
    void warp(float fromX, float fromY, float toX, float toY) {
        int r = brushSize;
        int left = Math.max(0, (int) Math.floor(toX - r));
        int top = Math.max(0, (int) Math.floor(toY - r));
        int right = Math.min(bitmap.getWidth(), (int) Math.ceil(toX + r) + 1);
        int bottom = Math.min(bitmap.getHeight(), (int) Math.ceil(toY + r) + 1);
        // The brush lies wholly outside the bitmap.
        if (right <= left || bottom <= top) {
            return;
        }
        int w = right - left;
        int h = bottom - top;
        int[] src = new int[w * h];
        bitmap.getPixels(src, 0, w, left, top, w, h);
        int[] dst = src.clone();
        float dx = toX - fromX;
        float dy = toY - fromY;
        float r2 = r * r;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                float d2 = (x - toX) * (x - toX) + (y - toY) * (y - toY);
                if (d2 >= r2) {
                    continue;
                }
                float f = 1 - d2 / r2;
                f *= f;
                // The source is read from the snapshot, so it is clamped to the bounding square.
                int sx = Math.min(right - 1, Math.max(left, Math.round(x - dx * f)));
                int sy = Math.min(bottom - 1, Math.max(top, Math.round(y - dy * f)));
                dst[(y - top) * w + x - left] = src[(sy - top) * w + sx - left];
            }
        }
        bitmap.setPixels(dst, 0, w, left, top, w, h);
        invalidate();
    }

    /**
     * Computes the scale and offset that fit the bitmap into the view, centred.
     */
    private void fit() {
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2f;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fit();
        matrix.setScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fit();
        float x = (event.getX() - offsetX) / scale;
        float y = (event.getY() - offsetY) / scale;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Steps of a pixel at most, so rounding loses no motion and the pixels follow the finger.
            int steps = Math.max(1, (int) Math.ceil(Math.hypot(x - lastX, y - lastY)));
            float fromX = lastX;
            float fromY = lastY;
            for (int i = 1; i <= steps; i++) {
                float toX = lastX + (x - lastX) * i / steps;
                float toY = lastY + (y - lastY) * i / steps;
                warp(fromX, fromY, toX, toY);
                fromX = toX;
                fromY = toY;
            }
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
