package net.talriren.editor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows one tinted sticker bitmap placed by a matrix; one finger drags it, two fingers scale and
 * rotate it about its centre.
 */
public class StickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap sticker;
    private float lastX, lastY, lastDistance, lastAngle;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the sticker and centres it once the view has a size.
     */
    public void addBitmap(Bitmap bitmap) {
        sticker = bitmap;
        if (getWidth() > 0 && getHeight() > 0) {
            place();
        }
        invalidate();
    }

    /**
     * Multiplies the sticker's R, G and B by those of the colour; alpha is kept, white leaves it
     * unchanged.
     */
    public void setColor(int argb) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setScale(Color.red(argb) / 255f, Color.green(argb) / 255f, Color.blue(argb) / 255f, 1f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        invalidate();
    }

    /**
     * Draws the sticker, if any, in view coordinates.
     */
    public void drawStickers(Canvas canvas) {
        if (sticker != null) {
            canvas.drawBitmap(sticker, matrix, paint);
        }
    }

    /**
     * Centres the sticker with its longer side at most half the view's smaller side.
     */
    private void place() {
        float half = Math.min(getWidth(), getHeight()) / 2f;
        float s = Math.min(1f, half / Math.max(sticker.getWidth(), sticker.getHeight()));
        matrix.setScale(s, s);
        matrix.postTranslate((getWidth() - sticker.getWidth() * s) / 2f, (getHeight() - sticker.getHeight() * s) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A sticker added before layout is placed at the first size.
        if (sticker != null && oldw == 0 && oldh == 0) {
            place();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawStickers(canvas);
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sticker == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = distance(event);
                lastAngle = angle(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Continue dragging from the finger that stays down.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                } else {
                    float[] centre = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
                    matrix.mapPoints(centre);
                    float distance = distance(event);
                    float angle = angle(event);
                    matrix.postScale(distance / lastDistance, distance / lastDistance, centre[0], centre[1]);
                    matrix.postRotate(angle - lastAngle, centre[0], centre[1]);
                    lastDistance = distance;
                    lastAngle = angle;
                }
                invalidate();
                break;
            default:
        }
        return true;
    }
}
