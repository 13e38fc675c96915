/*
 * Shows the session bitmap with one sticker loaded from assets by the "path" extra, and offers
 * only the colour sub tool, whose changes reach onSettingChanged. On save, the sticker is drawn
 * into a new bitmap that replaces the session's, and the screen closes.
 */
package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.talriren.editor.listener.EventListener;
import net.talriren.editor.model.EditSession;
import net.talriren.editor.model.OptionChange;
import net.talriren.editor.tool.subtool.ImageColorSubTool;
import net.talriren.editor.tool.subtool.SubTool;
import net.talriren.editor.type.OptionType;
import net.talriren.editor.ui.base.FragmentHostActivity;
import net.talriren.editor.ui.fragments.ToolFragment;
import net.talriren.editor.ui.view.StickerView;
import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.ui.view.imagezoom.ImageZoomOptions;
import net.talriren.editor.utils.AssetBitmaps;
import net.talriren.editor.utils.Matrix3x3;
import net.talriren.editor.women_style.R;

/**
 * Places the sticker from the "path" extra over the session bitmap, tints it with the colour
 * strip, and on save draws it into a copy of that bitmap.
 */
public class StickerActivity extends FragmentHostActivity implements EventListener {
    ImageViewTouch imageView;
    StickerView stickerView;
    EditSession session;

    private List<SubTool> createToolList() {
        List<SubTool> list = new ArrayList<>();
        list.add(new ImageColorSubTool(this));
        return list;
    }

    void back() {
        finish();
    }

    /**
     * Maps the view's coordinates back to bitmap pixels through the inverse of the image matrix,
     * as the text screen does, and draws the sticker there.
     */
    void save() {
        // Android's Matrix holds 9 values row by row, which are read here so Matrix3x3 can invert
        // them.
        float[] values = new float[9];
        imageView.getImageViewMatrix().getValues(values);
        Matrix inverse = new Matrix();
        inverse.setValues(new Matrix3x3(values).inverse().getValues());
        // A mutable ARGB_8888 copy, because a Canvas can only draw into a mutable bitmap; the
        // session bitmap stays as it was until the swap below.
        Bitmap copy = session.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        // Concatenated before drawing, so stickers drawn in view coordinates land on the matching
        // bitmap pixels: at zoom 2 with no offset, view point (200, 100) lands on pixel (100, 50).
        canvas.concat(inverse);
        stickerView.drawStickers(canvas);
        // Written back before finish so that MainActivity.onResume shows the photo with its
        // sticker.
        session.setBitmap(copy);
        finish();
    }

    @Override
    public void onSettingChanged(OptionChange optionChange) {
        // Only colour changes are handled, and their value must be an Integer colour or the cast
        // throws.
        if (optionChange.getType() == OptionType.COLOR) {
            stickerView.setColor((Integer) optionChange.getValue());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        ButterKnife.bind(this);
        session = EditSession.getInstance();
        imageView.setImageBitmap(session.getBitmap());
        imageView.setDisplayType(ImageZoomOptions.DisplayType.FIT_TO_SCREEN);
        stickerView.addBitmap(AssetBitmaps.loadBitmap(this, getIntent().getStringExtra("path")));
        showFragment(ToolFragment.newInstance(createToolList(), this), R.id.bottom_tools_container);
    }
}
