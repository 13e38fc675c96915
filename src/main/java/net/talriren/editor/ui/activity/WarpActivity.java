/*
 * Lets the user warp the shared EditSession image with a brush. The static initializer loads the
 * native "warp" library. onCreate calls the native initArray, gives the session bitmap to WarpView
 * and shows a bottom strip with a single size tool. While the slider moves, brush-size changes go
 * straight to the view. When it stops, a runnable built from the view is posted 200 ms later.
 * save() writes WarpView's warped bitmap back into the session and finishes.
 */
package net.talriren.editor.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.talriren.editor.listener.EventListener;
import net.talriren.editor.model.EditSession;
import net.talriren.editor.model.OptionChange;
import net.talriren.editor.type.OptionType;
import net.talriren.editor.type.SeekBarMode;
import net.talriren.editor.tool.subtool.SizeSubTool;
import net.talriren.editor.tool.subtool.SubTool;
import net.talriren.editor.ui.base.FragmentHostActivity;
import net.talriren.editor.ui.fragments.ToolFragment;
import net.talriren.editor.ui.view.WarpView;
import net.talriren.editor.women_style.R;

public class WarpActivity extends FragmentHostActivity implements EventListener {
    /**
     * Filled from an integer resource by the view binding at bind time.
     */
    @BindInt(R.integer.random_seekbar_num)
    int seekbarNumber;
    @BindView(R.id.warpView)
    WarpView warpView;
    EditSession session;
    Bitmap bitmap;
    ProgressDialog progressDialog;

    /**
     * The Handler is created during field initialization, so it posts to the looper of the thread
     * that builds the activity.
     */
    Handler handler = new Handler();

    /**
     * Implemented in the native library loaded below. The static block runs when the class is
     * initialized, before onCreate can call this.
     */
    public native int initArray();

    static {
        // If the library cannot be loaded, this throws UnsatisfiedLinkError and the class cannot
        // be used.
        System.loadLibrary("warp");
    }

    private List<SubTool> createToolList() {
        List<SubTool> list = new ArrayList<>();
        list.add(new SizeSubTool());
        return list;
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_save)
    void save() {
        session.setBitmap(warpView.getWarpBitmap());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warp);
        ButterKnife.bind(this);
        // The native call's return value is ignored.
        initArray();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Processing...");
        session = EditSession.getInstance();
        bitmap = session.getBitmap();
        warpView.setWarpBitmap(bitmap);
        showFragment(ToolFragment.newInstance(createToolList(), this), R.id.bottom_tools_container);
    }

    @Override
    public void onSettingChanged(OptionChange optionChange) {
        // Only BRUSH changes are handled; every other option type is ignored.
        if (optionChange.getType() == OptionType.BRUSH) {
            if (optionChange.getSeekBarMode() == SeekBarMode.SEEKBAR_STOP) {
                // Each slider stop posts a new runnable after 200 ms, and no earlier post is
                // removed.
                handler.postDelayed(WarpViewRunner.create(warpView), 200L);
            } else {
                // The size is parsed from the value's string form; non-numeric text throws
                // NumberFormatException.
                warpView.setBrushSize(Integer.parseInt(optionChange.getValue().toString()));
            }

        }
    }
}
