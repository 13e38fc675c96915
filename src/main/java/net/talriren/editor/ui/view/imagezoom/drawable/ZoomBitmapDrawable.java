/*
 * Wraps a Bitmap as a Drawable that draws it unscaled at the canvas origin and reports the
 * bitmap's pixel size as both its intrinsic and minimum size, so any zoom comes from the canvas
 * transform set by the caller.
 */
package net.talriren.editor.ui.view.imagezoom.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Bitmap drawable対応.<br>
 *
 */
public class ZoomBitmapDrawable extends Drawable {
	/** オリジナルビットマップ. */
	protected Bitmap bitmap;

	/** ペイント. */
	protected Paint paint;

	/**
	 * コンストラクタ.<br>
	 * @param bitmap オリジナルビットマップ
	 */
	public ZoomBitmapDrawable(Bitmap bitmap) {
		this.bitmap = bitmap;

		paint = new Paint();
		// Dithering and bitmap filtering smooth the pixels when that canvas transform scales the
		// image.
		paint.setDither(true);
		paint.setFilterBitmap(true);
	}

	/* (非 Javadoc)
	 * @see android.graphics.drawable.Drawable#draw(android.graphics.Canvas)
	 */
	@Override
	public void draw(Canvas canvas) {
		canvas.drawBitmap(bitmap, 0, 0, paint);
	}

	@Override
	public int getIntrinsicHeight() {
		return bitmap.getHeight();
	}

	@Override
	public int getIntrinsicWidth() {
		return bitmap.getWidth();
	}

	@Override
	public int getMinimumHeight() {
		return bitmap.getHeight();
	}

	@Override
	public int getMinimumWidth() {
		return bitmap.getWidth();
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
		// Alpha and color filter both go to the one shared Paint, so they apply together on the
		// next draw.
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}
}
