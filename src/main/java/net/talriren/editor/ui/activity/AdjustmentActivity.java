/*
 * Shows the session photo, takes color adjustments chosen in a bottom fragment, and previews the
 * adjusted image with the work done off the main thread. The fragment gets the adjustments list
 * and this activity as its Callback. Each call to call starts a job that maps the session bitmap
 * through ListBitmapFunction on an io thread. The result goes to AdjustmentBitmapCallback on the
 * main thread, with the progress dialog open while the job runs. currentBitmap holds the image
 * save writes back to the shared EditSession before closing, and back closes without writing.
 */
package net.talriren.editor.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.talriren.editor.adjustment.BrightnessAdjustment;
import net.talriren.editor.adjustment.ColorAdjustment;
import net.talriren.editor.adjustment.ContrastAdjustment;
import net.talriren.editor.adjustment.HueAdjustment;
import net.talriren.editor.adjustment.SaturationAdjustment;
import net.talriren.editor.adjustment.TintAdjustment;
import net.talriren.editor.listener.Callback;
import net.talriren.editor.model.EditSession;
import net.talriren.editor.ui.base.FragmentHostActivity;
import net.talriren.editor.ui.fragments.AdjustmentSubToolFragment;
import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.ui.view.imagezoom.ImageZoomOptions;
import net.talriren.editor.women_style.R;

public class AdjustmentActivity extends FragmentHostActivity implements
    Callback<List<ColorAdjustment>> {
    @BindView(R.id.main_image)
    ImageViewTouch imageView;

    EditSession session;
    /**
     * Starts as the session bitmap and is replaced each time showBitmap displays a new preview;
     * save stores whatever it holds then.
     */
    Bitmap currentBitmap;
    List<ColorAdjustment> adjustments = new ArrayList<>();
    ProgressDialog progressDialog;
    /**
     * Every job started in call is added here, so onDestroy can cancel all of them with one
     * unsubscribe.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Combines all adjustments into one color matrix and draws the bitmap through it.
     */
    static Bitmap applyAdjustments(List<ColorAdjustment> adjustments, Bitmap bitmap) {
        // Starts from the identity matrix. postConcat applies each new matrix after those already
        // combined, so list order is the order the adjustments take effect. Each adjustment gets
        // its own fresh ColorMatrix. An empty list leaves the identity, so the output is a plain
        // copy of the input.
        ColorMatrix matrix = new ColorMatrix();
        for (ColorAdjustment adjustment : adjustments) {
            matrix.postConcat(adjustment.adjust(new ColorMatrix()));
        }
        // The output has the source's width, height and config, and the source bitmap is only
        // read. All of its pixels come from the single filtered draw below.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        return result;
    }

    void dismissProgress() {
        progressDialog.dismiss();
    }

    void showBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        currentBitmap = bitmap;
    }

    @Override
    public void call(List<ColorAdjustment> items) {
        // Every job starts from session.getBitmap() rather than the last preview, so successive
        // calls never stack their effects. doOnSubscribe shows the dialog when the job starts.
        // doOnTerminate comes after observeOn and runs on the main thread on both success and
        // error, so the dialog is closed either way.
        subscriptions.add(Observable
            .just(session.getBitmap())
            .map(ListBitmapFunction.of(items))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(AdjustmentShowProgressAction.of(this))
            .doOnTerminate(AdjustmentDismissProgressAction.of(this))
            .subscribe(AdjustmentBitmapCallback.of(this)));
    }

    void showProgress() {
        progressDialog.show();
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjustment);
        ButterKnife.bind(this);
        adjustments.add(new BrightnessAdjustment());
        adjustments.add(new ContrastAdjustment());
        adjustments.add(new SaturationAdjustment());
        adjustments.add(new HueAdjustment());
        adjustments.add(new TintAdjustment());

        // One dialog is built here and reused by showProgress and dismissProgress for every job,
        // and onDestroy dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Processing...");

        session = EditSession.getInstance();
        currentBitmap = session.getBitmap();

        imageView.setImageBitmap(currentBitmap);
        imageView.setDisplayType(ImageZoomOptions.DisplayType.FIT_TO_SCREEN);

        ViewTreeObserver vto = imageView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Passing this activity as the Callback is what routes the fragment's chosen adjustments
        // back into call.
        showFragment(AdjustmentSubToolFragment.newInstance(adjustments, this),
            R.id.adjustment_bottom_container);
    }

    /**
     * Work still running when the screen closes is dropped with it, and so is its dialog.
     */
    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        progressDialog.dismiss();
        super.onDestroy();
    }

    @OnClick(R.id.btn_save)
    void save() {
        // If no preview has been delivered yet, this writes back the same session bitmap read in
        // onCreate.
        session.setBitmap(currentBitmap);
        finish();
    }

}
