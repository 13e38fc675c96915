/*
 * Shows the session photo with filter presets to pick from and saves the chosen result. The
 * adapter gets the preset list and a 170×170 thumbnail, and reports picks through
 * FilterResultCallback. applyFilter builds the preview for a position, and save stores whatever
 * currentBitmap last held.
 */
package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.talriren.editor.model.EditSession;
import net.talriren.editor.ui.activity.adapter.FilterAdapter;
import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.ui.view.imagezoom.ImageZoomOptions;
import net.talriren.editor.utils.NativeProcessing;
import net.talriren.editor.utils.ToolListFactory;
import net.talriren.editor.women_style.R;

public class FilterActivity extends AppCompatActivity {

    @BindView(R.id.iv_filter)
    ImageViewTouch imageView;

    @BindView(R.id.filter_recycler)
    RecyclerView recyclerView;

    FilterAdapter toolAdapter;

    EditSession session;
    Bitmap currentBitmap;

    /**
     * Position 0 shows the session bitmap itself without a copy. Any other position filters a
     * mutable ARGB_8888 copy through NativeProcessing. Every pick starts from the session bitmap,
     * so choosing a second filter replaces the first rather than adding to it.
     */
    final void applyFilter(int position) {
        if (position == 0) {
            currentBitmap = session.getBitmap();
        } else {
            currentBitmap = session.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            currentBitmap = NativeProcessing.applyFilter(Bitmap.createBitmap(currentBitmap), position);
        }
        imageView.setImageBitmap(currentBitmap);
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);

        session = EditSession.getInstance();
        currentBitmap = session.getBitmap();
        imageView.setDisplayType(ImageZoomOptions.DisplayType.FIT_TO_SCREEN);
        imageView.setImageBitmap(currentBitmap);
        toolAdapter = new FilterAdapter();
        toolAdapter.setListener(FilterResultCallback.of(this));
        // extractThumbnail scales and centre-crops the photo to 170×170, so the adapter's previews
        // are made from a small image rather than the full one.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(session.getBitmap(), 170, 170);
        toolAdapter.setFilters(ToolListFactory.createFilterPresets(), thumbnail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(toolAdapter);
    }

    @OnClick(R.id.btn_save)
    void save() {
        // If no filter was picked, this stores the same bitmap read in onCreate.
        session.setBitmap(currentBitmap);
        finish();
    }
}
