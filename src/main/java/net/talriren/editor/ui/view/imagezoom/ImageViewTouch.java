package net.talriren.editor.ui.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import net.talriren.editor.ui.view.imagezoom.drawable.ZoomBitmapDrawable;

/**
 * Shows a bitmap fitted into the view and, when scaling is enabled, zooms it with a pinch about
 * the focus point. All placement comes from the image matrix.
 */
public class ImageViewTouch extends ImageView {
    /** Fits the bitmap into the view. */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom, applied after the fit. */
    private final Matrix suppMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private boolean scaleEnabled = true;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float factor = detector.getScaleFactor();
                        suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        setImageMatrix(getImageViewMatrix());
                        return true;
                    }
                });
    }

    /**
     * Shows the bitmap fitted into the view and drops any zoom; null clears the image.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        setImageDrawable(bitmap == null ? null : new ZoomBitmapDrawable(bitmap));
        suppMatrix.reset();
        // A bitmap of the same view size brings no new layout pass, so the fit is also done now.
        requestLayout();
        updateBaseMatrix();
    }

    /**
     * Refits the image and drops any zoom. FIT_TO_SCREEN is the only type.
     */
    public void setDisplayType(ImageZoomOptions.DisplayType type) {
        suppMatrix.reset();
        updateBaseMatrix();
    }

    /**
     * When false, touches do not scale the image.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * Where the bitmap lies in view coordinates, or null if there is no bitmap.
     */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /**
     * A copy of the matrix mapping bitmap pixels to view coordinates: the fit, then the zoom.
     */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Scales the bitmap to fit the view keeping its aspect ratio and centers it. Waits for a
     * bitmap and a view size.
     */
    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        float bitmapWidth = drawable.getIntrinsicWidth();
        float bitmapHeight = drawable.getIntrinsicHeight();
        float scale = Math.min(width / bitmapWidth, height / bitmapHeight);
        baseMatrix.setScale(scale, scale);
        baseMatrix.postTranslate((width - bitmapWidth * scale) / 2, (height - bitmapHeight * scale) / 2);
        setImageMatrix(getImageViewMatrix());
    }
}
