package net.talriren.editor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a possibly multi-line text centred at a position, with its colour, font and an optional
 * black outline; one finger drags it.
 */
public class TextStickerView extends View {
    private static final float TEXT_SIZE = 48f;

    /**
     * Centre of the text in view coordinates, its scale and its rotation in degrees.
     */
    public float posX, posY, scale = 1f, rotation;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int stroke;
    private float lastX, lastY;

    public TextStickerView(Context context) {
        super(context);
        init();
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        fillPaint.setTextSize(TEXT_SIZE);
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setColor(Color.WHITE);
        strokePaint.setTextSize(TEXT_SIZE);
        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    /**
     * The alpha of the colour gives the opacity of the fill and the outline.
     */
    public void setTextColor(int argb) {
        fillPaint.setColor(argb);
        strokePaint.setColor(argb & 0xFF000000);
        invalidate();
    }

    public void setFont(Typeface font) {
        fillPaint.setTypeface(font);
        strokePaint.setTypeface(font);
        invalidate();
    }

    /**
     * Outline width in pixels; 0 draws none.
     */
    public void setStroke(int width) {
        stroke = width;
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Draws the text centred at (posX, posY), scaled and rotated by rotation degrees about that
     * point.
     */
    public void drawText(Canvas canvas, float posX, float posY, float scale, float rotation) {
        String[] lines = text.split("\n");
        Paint.FontMetrics metrics = fillPaint.getFontMetrics();
        float lineHeight = fillPaint.getFontSpacing();
        // Offset from the middle of a line's ascent..descent box to its baseline.
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        canvas.save();
        canvas.translate(posX, posY);
        canvas.rotate(rotation);
        canvas.scale(scale, scale);
        for (int i = 0; i < lines.length; i++) {
            float y = (i - (lines.length - 1) / 2f) * lineHeight + baseline;
            if (stroke > 0) {
                canvas.drawText(lines[i], 0, y, strokePaint);
            }
            canvas.drawText(lines[i], 0, y, fillPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size places the text, so a later resize keeps where it was dragged.
        if (oldw == 0 && oldh == 0) {
            posX = w / 2f;
            posY = h / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawText(canvas, posX, posY, scale, rotation);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Continue from the finger that stays down.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    posX += event.getX() - lastX;
                    posY += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                break;
            default:
        }
        return true;
    }
}
