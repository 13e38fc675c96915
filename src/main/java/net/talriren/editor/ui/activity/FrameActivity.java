/*
 * Draws a decorative frame from an asset image around a copy of the session photo, and saves it on
 * request. loadFrame loads the asset, drawFrame builds resultBitmap, and the result is shown. save
 * writes resultBitmap to the EditSession only if a frame has been drawn. Each frame starts again
 * from the session bitmap, so picking a second frame replaces the first. ensureImageLoader runs in
 * onCreate before the adapter is created.
 */
package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.talriren.editor.model.EditSession;
import net.talriren.editor.ui.activity.adapter.FrameAdapter;
import net.talriren.editor.ui.base.ImageLoaderActivity;
import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.ui.view.imagezoom.ImageZoomOptions;
import net.talriren.editor.utils.AssetBitmaps;
import net.talriren.editor.women_style.R;

public class FrameActivity extends ImageLoaderActivity {
    @BindView(R.id.iv_filter)
    ImageViewTouch imageView;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    EditSession session;
    Bitmap resultBitmap;
    Bitmap sourceBitmap;

    FrameAdapter frameAdapter;
    /**
     * Half the width, in frame-image pixels, of the strip stretched along each edge; 3 takes a
     * 6-pixel strip.
     */
    int frameWidth = 3;

    private void drawFrame(Bitmap bitmap) {
        // Each call starts from the session bitmap, not from the previous resultBitmap.
        resultBitmap = Bitmap.createBitmap(session.getBitmap().copy(Bitmap.Config.ARGB_8888, true));
        Canvas canvas = new Canvas(resultBitmap);
        int sourceHeight = bitmap.getHeight();
        int sourceWidth = bitmap.getWidth();
        int targetWidth = resultBitmap.getWidth();
        int targetHeight = resultBitmap.getHeight();
        // The four quarters of the frame image become the four corners at their own size. For
        // example, a 200×200 frame on a 1000×800 photo puts its top-right quarter (x 100..200, y
        // 0..100) at x 900..1000, y 0..100.
        Rect sourceRect = new Rect(0, 0, sourceWidth / 2, sourceHeight / 2);
        Rect targetRect = new Rect(sourceRect);
        canvas.drawBitmap(bitmap, sourceRect, targetRect, null);

        sourceRect.set(sourceWidth / 2, 0, sourceWidth,
                sourceHeight / 2);
        targetRect.set(targetWidth - sourceWidth / 2, 0,
                targetWidth, sourceHeight / 2);
        canvas.drawBitmap(bitmap, sourceRect, targetRect, null);

        sourceRect.set(0, sourceHeight / 2, sourceWidth / 2,
                sourceHeight);
        targetRect.set(0, targetHeight - sourceHeight / 2, sourceWidth / 2,
                targetHeight);
        canvas.drawBitmap(bitmap, sourceRect, targetRect, null);

        sourceRect.set(sourceWidth / 2, sourceHeight / 2,
                sourceWidth, sourceHeight);
        targetRect.set(targetWidth - sourceWidth / 2,
                targetHeight - sourceHeight / 2, targetWidth,
                targetHeight);
        canvas.drawBitmap(bitmap, sourceRect, targetRect, null);

        // Draw top horizontal band
        sourceRect.set(sourceHeight / 2 - frameWidth, 0, sourceHeight / 2
                + frameWidth, sourceWidth / 2);
        // A 6-pixel-wide strip from the middle of the frame's top edge is stretched across the gap
        // between the top corners. With the 200×200 example, source x 97..103 fills target x
        // 100..900.
        targetRect.set(sourceHeight / 2, 0, targetWidth - sourceHeight / 2,
                sourceWidth / 2);
        canvas.drawBitmap(bitmap, sourceRect, targetRect, null);

        // Draw right vertical band
        sourceRect.set(sourceHeight / 2, sourceWidth / 2 - frameWidth,
                sourceHeight, sourceWidth / 2 + frameWidth);
        // In the same way, a 6-pixel-tall strip from the middle of the right edge is stretched
        // down between the right corners, to y 100..700 in the example.
        targetRect.set(targetWidth - sourceHeight / 2, sourceWidth / 2,
                targetWidth, targetHeight - sourceWidth / 2);
        canvas.drawBitmap(bitmap, sourceRect, targetRect, null);

        // Draw bottom horizontal band
        sourceRect.set(sourceHeight / 2 - frameWidth, sourceWidth / 2,
                sourceHeight / 2 + frameWidth, sourceWidth);
        // The bottom-edge strip fills the span between the bottom corners along the last rows of
        // the photo.
        targetRect.set(sourceHeight / 2, targetHeight - sourceWidth / 2,
                targetWidth - sourceHeight / 2, targetHeight);
        canvas.drawBitmap(bitmap, sourceRect, targetRect, null);

        // Draw left vertical band
        sourceRect.set(0, sourceWidth / 2 - frameWidth, sourceHeight / 2,
                sourceWidth / 2 + frameWidth);
        // The left-edge strip fills the span between the left corners along the first columns of
        // the photo.
        targetRect.set(0, sourceWidth / 2, sourceHeight / 2, targetHeight
                - sourceWidth / 2);
        canvas.drawBitmap(bitmap, sourceRect, targetRect, null);
    }
    /**
     * Loads frame bitmap
     */
    void loadFrame(String path) {
        // The loaded asset is kept in sourceBitmap. drawFrame then replaces resultBitmap, and the
        // next line displays it.
        sourceBitmap = AssetBitmaps.loadBitmap(this, path);
        drawFrame(sourceBitmap);
        imageView.setImageBitmap(resultBitmap);
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        ButterKnife.bind(this);
        // Runs before anything uses the shared ImageLoader. The setup happens only if the loader
        // is not yet initialized, so later activity starts skip it.
        ensureImageLoader();

        session = EditSession.getInstance();
        imageView.setDisplayType(ImageZoomOptions.DisplayType.FIT_TO_SCREEN);
        imageView.setImageBitmap(session.getBitmap());
        frameAdapter = new FrameAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(frameAdapter);
        // Frame picks come back through FrameResultCallback.
        frameAdapter.setCallback(FrameResultCallback.of(this));
    }

    @OnClick(R.id.btn_save)
    void save() {
        // With no frame picked yet there is no result, and the session keeps its photo.
        if (resultBitmap != null)
            session.setBitmap(resultBitmap);
        finish();
    }
}
