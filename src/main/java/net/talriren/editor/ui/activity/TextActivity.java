/*
 * Lets the user place styled text over the shared EditSession image. The image is shown in a
 * zoomable view with a TextStickerView on top. A text-entry popup fragment and a bottom strip of
 * edit, font, colour, opacity and stroke sub-tools are shown as well. onSettingChanged and
 * onColorSelected update separate alpha and RGB state and re-apply the combined colour to the
 * text. save() maps the text from view coordinates onto a copy of the image through the inverse of
 * the image view's matrix. It then stores that copy in the session and finishes.
 */
package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.jrummyapps.android.colorpicker.ColorPickerDialog;
import com.jrummyapps.android.colorpicker.ColorPickerDialogListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.talriren.editor.listener.EventListener;
import net.talriren.editor.model.EditSession;
import net.talriren.editor.model.OptionChange;
import net.talriren.editor.tool.subtool.ColorSubTool;
import net.talriren.editor.tool.subtool.EditSubTool;
import net.talriren.editor.tool.subtool.FontSubTool;
import net.talriren.editor.tool.subtool.OpacitySubTool;
import net.talriren.editor.tool.subtool.StrokeSubTool;
import net.talriren.editor.tool.subtool.SubTool;
import net.talriren.editor.ui.base.FragmentHostActivity;
import net.talriren.editor.ui.fragments.TextPopupFragment;
import net.talriren.editor.ui.fragments.ToolFragment;
import net.talriren.editor.ui.view.TextStickerView;
import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.ui.view.imagezoom.ImageZoomOptions;
import net.talriren.editor.utils.Matrix3x3;
import net.talriren.editor.women_style.R;

public class TextActivity extends FragmentHostActivity implements ColorPickerDialogListener, EventListener {

    @BindView(R.id.text_input_popup)
    FrameLayout popupLayout;
    @BindView(R.id.main_image)
    ImageViewTouch imageView;
    @BindView(R.id.text_panel)
    TextStickerView textView;
    EditSession session;
    Bitmap bitmap;
    /**
     * Only the top byte is used. It starts at 0xFF, which is fully opaque.
     */
    private int alpha = 0xFF000000;
    /**
     * Only the low 24 bits are used, so the text starts white.
     */
    private int rgbColor = 0xFFFFFFFF;


    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }


    private List<SubTool> createToolList() {
        List<SubTool> list = new ArrayList<>();
        list.add(new EditSubTool());
        list.add(new FontSubTool(this));
        list.add(new ColorSubTool());
        list.add(new OpacitySubTool());
        list.add(new StrokeSubTool());
        return list;
    }

    /**
     * Moves an opacity of 0–255 into the alpha byte; 128 becomes 0x80000000. combineColor keeps
     * only the top byte, so only the low 8 bits of opacity matter.
     */
    private int toAlphaBits(int opacity) {
        return opacity << 24;
    }

    private void showTextPopup() {
        popupLayout.setVisibility(View.VISIBLE);
        // The popup container is made visible before the fragment is placed in it. The current
        // text is passed so editing starts from what is already shown.
        showFragment(TextPopupFragment.newInstance(TextStringConsumer.create(this), textView.getText()), R.id.text_input_popup);
    }

    private int combineColor() {
        // & binds tighter than |, so the alpha byte and RGB are masked separately and then joined.
        // For example, alpha 0x80000000 with rgb 0x00FF0000 gives 0x80FF0000.
        return alpha & 0xFF000000 | rgbColor & 0x00FFFFFF;
    }

    /**
     * Dismissing the picker without a choice leaves the colour state unchanged.
     */
    @Override
    public void onDialogDismissed(int dialogId) {

    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The picker's own alpha is dropped, so opacity stays under the opacity tool's control.
        rgbColor = color & 0x00FFFFFF;
        textView.setTextColor(combineColor());
    }

    void setTextContent(String text) {
        textView.setText(text);
        // Hiding the popup returns the screen to the image and tools after text is entered.
        popupLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_save)
    void save() {
        final Matrix imageMatrix = imageView.getImageViewMatrix();
        // Drawing goes into a mutable ARGB_8888 copy, which keeps alpha and full colour. The
        // session bitmap is replaced only at setBitmap.
        final Bitmap copy = Bitmap.createBitmap(session.getBitmap()).copy(Bitmap.Config.ARGB_8888, true);
        final Canvas canvas = new Canvas(copy);
        final float[] floatData = new float[9];
        imageMatrix.getValues(floatData);
        final Matrix3x3 matrix3x3 = new Matrix3x3(floatData);
        final Matrix inverse = new Matrix();
        // The inverse maps view coordinates back to bitmap coordinates. For an image shown at
        // scale 0.5 with offset 100, the inverse has scale 2 and translation -200. A view x of 150
        // then lands at -200 + 2*150 = 100 in the bitmap.
        inverse.setValues(matrix3x3.inverse().getValues());
        final float[] values = new float[9];
        inverse.getValues(values);
        // Only the scale and translation entries are read. The translation is truncated to whole
        // pixels by the int cast.
        final int translateX = (int) values[2];
        final int translateY = (int) values[5];
        final float scaleX = values[0];
        final float scaleY = values[4];
        // save and restore bracket the transform, so later drawing on this canvas is unaffected.
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scaleX, scaleY);
        // The text is drawn with its own view-space position, scale and rotation, and the canvas
        // transform carries it onto the bitmap.
        textView.drawText(canvas, textView.posX, textView.posY, textView.scale, textView.rotation);
        canvas.restore();
        // The session gets the new copy, while the bitmap field still refers to the image loaded
        // in onCreate.
        session.setBitmap(copy);
        finish();
    }

    @Override
    public void onSettingChanged(OptionChange optionChange) {
        // The value is logged as "null" when absent, so logging never throws on a missing value.
        Log.d("TextActivity", "{ ToolType : " + optionChange.getType() + " }," +
                "{ value : " + (optionChange.getValue() != null ? optionChange.getValue().toString() : "null") + " }");
        switch (optionChange.getType()) {
            case COLOR:
                // Unboxing throws NullPointerException if a COLOR change carries no value.
                final int color = (Integer) optionChange.getValue();
                // -2 opens the colour picker dialog instead of applying a colour
                if (color == -2) {
                    // The dialog id is -2. The chosen colour arrives later through
                    // onColorSelected, which ignores the id.
                    ColorPickerDialog.newBuilder().setDialogId(color).show(this);
                } else {
                    rgbColor = color & 0x00FFFFFF;
                }
                break;
            case OPACITY:
                alpha = toAlphaBits((Integer) optionChange.getValue());
                break;
            case FONT:
                // The value is used as an asset path for the font file, so an unknown path makes
                // createFromAsset fail.
                Typeface font = Typeface.createFromAsset(getAssets(), optionChange.getValue().toString());
                textView.setFont(font);
                break;
            case STROKE:
                // The stroke value is parsed from its string form; non-numeric text throws
                // NumberFormatException.
                textView.setStroke(Integer.parseInt(optionChange.getValue().toString()));
                break;
            case EDIT_TEXT:
                showTextPopup();
                break;
            // Other option types change no state, but the colour below is still re-applied.
            default:

        }
        // This runs after every change, including FONT and STROKE. When -2 opens the picker, the
        // previous RGB is re-applied until a colour is chosen.
        textView.setTextColor(combineColor());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ButterKnife.bind(this);
        // The session is a shared singleton. save() reads its bitmap again rather than using the
        // field.
        session = EditSession.getInstance();
        bitmap = session.getBitmap();
        imageView.setImageBitmap(bitmap);
        imageView.setDisplayType(ImageZoomOptions.DisplayType.FIT_TO_SCREEN);
        // The listener removes itself on the first layout pass and does nothing else, so it runs
        // at most once.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        // The text popup opens first, so the user types before styling. The tool strip goes into a
        // separate container.
        showTextPopup();
        showFragment(ToolFragment.newInstance(createToolList(), this), R.id.text_editor_bottom_container);
    }
}
