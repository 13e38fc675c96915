package net.talriren.editor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lies over the image and shows a crop rectangle that can be moved, or resized by its corners,
 * within the image; the area outside it is dimmed.
 */
public class CropImageView extends View {
    private static final float MIN_SIZE = 20;
    private static final int NONE = -1;
    private static final int MOVE = 4;

    private final RectF bounds = new RectF();
    private final RectF crop = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final float touchSlop;
    /** Width divided by height, or -1 for free cropping. */
    private float ratio = -1;
    /** NONE, MOVE, or the grabbed corner: 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    private int mode = NONE;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    /**
     * Sets the area the crop rectangle must stay in and a new crop rectangle: the whole area for
     * free cropping (ratio -1), otherwise the largest centered rectangle of that width/height
     * ratio.
     */
    public void setupCropArea(RectF bitmapRect, float ratio) {
        this.ratio = ratio;
        bounds.set(bitmapRect);
        crop.set(bounds);
        if (ratio > 0) {
            float width = bounds.width();
            float height = width / ratio;
            if (height > bounds.height()) {
                height = bounds.height();
                width = height * ratio;
            }
            float centerX = bounds.centerX();
            float centerY = bounds.centerY();
            crop.set(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
        }
        invalidate();
    }

    /**
     * A copy of the crop rectangle in view coordinates.
     */
    public RectF getCropRect() {
        return new RectF(crop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = findCorner(x, y);
                if (mode == NONE && crop.contains(x, y)) {
                    mode = MOVE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    float dx = Math.max(bounds.left - crop.left, Math.min(x - lastX, bounds.right - crop.right));
                    float dy = Math.max(bounds.top - crop.top, Math.min(y - lastY, bounds.bottom - crop.bottom));
                    crop.offset(dx, dy);
                    invalidate();
                } else if (mode != NONE) {
                    resize(x, y);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        lastX = x;
        lastY = y;
        return mode != NONE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, crop.top, dimPaint);
        canvas.drawRect(0, crop.bottom, width, height, dimPaint);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, dimPaint);
        canvas.drawRect(crop.right, crop.top, width, crop.bottom, dimPaint);
        canvas.drawRect(crop, borderPaint);
    }

    /**
     * The corner nearest to (x, y) if it is within the touch slop, otherwise NONE.
     */
    private int findCorner(float x, float y) {
        float[] cornerX = {crop.left, crop.right, crop.right, crop.left};
        float[] cornerY = {crop.top, crop.top, crop.bottom, crop.bottom};
        int corner = NONE;
        float nearest = touchSlop;
        for (int i = 0; i < 4; i++) {
            float distance = (float) Math.hypot(x - cornerX[i], y - cornerY[i]);
            if (distance <= nearest) {
                nearest = distance;
                corner = i;
            }
        }
        return corner;
    }

    /**
     * Moves the grabbed corner to (x, y) while the opposite corner stays put, keeping the ratio
     * if one is set, the minimum size, and the rectangle within the bounds.
     */
    private void resize(float x, float y) {
        boolean left = mode == 0 || mode == 3;
        boolean top = mode == 0 || mode == 1;
        float anchorX = left ? crop.right : crop.left;
        float anchorY = top ? crop.bottom : crop.top;
        float maxWidth = left ? anchorX - bounds.left : bounds.right - anchorX;
        float maxHeight = top ? anchorY - bounds.top : bounds.bottom - anchorY;
        float width = left ? anchorX - x : x - anchorX;
        float height = top ? anchorY - y : y - anchorY;
        if (ratio > 0) {
            width = Math.max(Math.max(width, height * ratio), MIN_SIZE * Math.max(1, ratio));
            width = Math.min(width, Math.min(maxWidth, maxHeight * ratio));
            height = width / ratio;
        } else {
            width = Math.min(Math.max(width, MIN_SIZE), maxWidth);
            height = Math.min(Math.max(height, MIN_SIZE), maxHeight);
        }
        crop.set(left ? anchorX - width : anchorX, top ? anchorY - height : anchorY,
                left ? anchorX : anchorX + width, top ? anchorY : anchorY + height);
    }
}
