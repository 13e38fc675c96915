/*
 * Lets the user rotate the session photo in 90-degree steps, lay a crop frame of a chosen aspect
 * ratio over it, and save the cropped region back to the EditSession. showBitmap displays an image
 * fit to screen with zoom off. After the next layout it sets the crop area to the drawn bitmap's
 * rectangle. save turns that on-screen crop rectangle into bitmap pixels using the inverse of the
 * image view's matrix, then cuts the bitmap.
 */
package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.talriren.editor.model.AspectRatio;
import net.talriren.editor.model.EditSession;
import net.talriren.editor.ui.activity.adapter.CropAdapter;
import net.talriren.editor.ui.view.CropImageView;
import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.ui.view.imagezoom.ImageZoomOptions;
import net.talriren.editor.utils.Matrix3x3;
import net.talriren.editor.utils.ToolListFactory;
import net.talriren.editor.women_style.R;

public class CropActivity extends AppCompatActivity {
    @BindView(R.id.mainImage)
    ImageViewTouch mainImageView;

    @BindView(R.id.crop_view)
    CropImageView cropImageView;

    @BindView(R.id.crop_recycler)
    RecyclerView recyclerView;

    EditSession session;
    Bitmap originalBitmap;

    CropAdapter toolAdapter;
    /**
     * The image that rotate turns and save crops; it starts as the session bitmap.
     */
    Bitmap currentBitmap;

    private void showBitmap(Bitmap bitmap) {
        mainImageView.setImageBitmap(bitmap);
        mainImageView.setDisplayType(ImageZoomOptions.DisplayType.FIT_TO_SCREEN);
        mainImageView.setScaleEnabled(false);

        ViewTreeObserver viewTreeObserver = mainImageView.getViewTreeObserver();

        // The bitmap rectangle is read after layout, once the view has placed the image. The
        // listener removes itself after one run, so each showBitmap call, including each rotation,
        // resets the crop area exactly once.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cropImageView.setupCropArea(mainImageView.getBitmapRect(),
                    -1.0f);
                mainImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // With filter set to true the rotated pixels are smoothed. For 90 degrees a W×H source
        // becomes an H×W result.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    void applyCropState(AspectRatio aspectRatio) {
        // Uses the chosen ratio together with where the bitmap is currently drawn on screen.
        float ratio = aspectRatio.getRatio();
        cropImageView.setupCropArea(mainImageView.getBitmapRect(),
            ratio);
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        ButterKnife.bind(this);
        session = EditSession.getInstance();
        originalBitmap = currentBitmap = session.getBitmap();
        showBitmap(currentBitmap);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        toolAdapter = new CropAdapter();
        toolAdapter.setListener(CropResultCallback.of(this));
        toolAdapter.setCrops(ToolListFactory.createAspectRatios());
        recyclerView.setAdapter(toolAdapter);
    }

    @OnClick(R.id.btn_rotate)
    void rotate() {
        // Rotations add up: each press turns the previous result a further 90 degrees, so four
        // presses bring the image back upright.
        currentBitmap = rotateBitmap(currentBitmap, 90);
        showBitmap(currentBitmap);
    }

    @OnClick(R.id.btn_save)
    void save() {
        // The image matrix maps bitmap pixels to the screen, so its inverse maps the crop
        // rectangle back. For example, with scale 2 and translate (100, 50), a screen left edge of
        // 300 becomes (300 − 100) / 2 = 100 in the bitmap.
        RectF rect = cropImageView.getCropRect();
        float[] values = new float[9];
        mainImageView.getImageViewMatrix().getValues(values);

        Matrix3x3 matrix3x3 = new Matrix3x3(values);
        matrix3x3 = matrix3x3.inverse();

        Matrix matrix = new Matrix();
        matrix.setValues(matrix3x3.getValues());
        matrix.mapRect(rect);

        // The casts truncate the mapped floats. createBitmap throws if the rectangle reaches
        // outside currentBitmap or has zero width or height.
        Bitmap result = Bitmap.createBitmap(currentBitmap, (int)rect.left, (int)rect.top,
            (int)rect.width(), (int)rect.height());
        session.setBitmap(result);
        finish();
    }
}
