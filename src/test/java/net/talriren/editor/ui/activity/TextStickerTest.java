/*
 * Places typed text or a sticker over a grey 400 by 200 photo, changes its colour, opacity and
 * stroke, saves, and counts exact pixel colours in the bitmap handed back. typeText opens the text
 * tool, checks that its input popup shows first, then fills in the text and confirms it. pick taps
 * a tool in the text strip before a row of the list that tool shows, so the row index only has
 * meaning for that tool.
 */
package net.talriren.editor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.talriren.editor.EditorTestBase;
import net.talriren.editor.model.OptionChange;
import net.talriren.editor.type.OptionType;
import net.talriren.editor.ui.view.TextStickerView;
import net.talriren.editor.women_style.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TextStickerTest extends EditorTestBase {
    /**
     * Mid grey gives fixed blend results. Half-opaque red 0xFF over 128 gives 0xC0, green 0x17
     * gives 0x4B, and black over grey gives 64.
     */
    private static final int GREY = Color.rgb(128, 128, 128);

    private TextActivity typeText(String text) throws Exception {
        startAndPick(solid(400, 200, GREY));
        TextActivity activity = openTool(TEXT, TextActivity.class);
        assertEquals(View.VISIBLE, activity.popupLayout.getVisibility());
        ((EditText) activity.findViewById(R.id.text_input)).setText(text);
        activity.findViewById(R.id.btn_next).performClick();
        return activity;
    }

    /** Taps a tool of the text strip, then a row of the list it shows. */
    private static void pick(TextActivity activity, int tool, int row) {
        clickRow(activity.findViewById(R.id.tools_recycler_view), tool);
        clickRow(activity.findViewById(R.id.action_recycler_view), row);
    }

    @Test
    public void typedTextIsDrawnWithItsColourOpacityAndStroke() throws Exception {
        TextActivity activity = typeText("HHHH");
        TextStickerView textView = activity.findViewById(R.id.text_panel);
        assertEquals("HHHH", textView.getText());
        assertEquals(View.GONE, activity.popupLayout.getVisibility());
        pick(activity, 1, 3);
        // Tool 2 is the colour list. Row 0 opens the picker, as the next test shows.
        pick(activity, 2, 11);
        // 128 is about half of the full 255 opacity, and the stroke width is passed as a string.
        activity.onSettingChanged(new OptionChange(OptionType.OPACITY, 128));
        activity.onSettingChanged(new OptionChange(OptionType.STROKE, "4"));
        activity.findViewById(R.id.btn_save).performClick();
        Bitmap result = backOnMain(activity);
        assertEquals(Bitmap.Config.ARGB_8888, result.getConfig());
        // Half-opaque 0xFF1744 over grey, with a half-opaque black outline.
        assertTrue(count(result, Color.rgb(0xC0, 0x4B, 0x66)) > 50);
        assertTrue(count(result, Color.rgb(64, 64, 64)) > 20);
        // No pixel may keep the full colour, so the opacity applies to every text pixel.
        assertEquals(0, count(result, Color.rgb(0xFF, 0x17, 0x44)));
    }

    @Test
    public void blankTextIsRefusedAndThePopupStays() throws Exception {
        TextActivity activity = typeText("   ");
        // Three spaces count as blank. The toast, the popup that stays visible and the empty panel
        // together show the text was refused.
        assertEquals("Please enter text to continue", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.popupLayout.getVisibility());
        assertEquals("", ((TextStickerView) activity.findViewById(R.id.text_panel)).getText());
    }

    @Test
    public void pickerColourReachesTheText() throws Exception {
        TextActivity activity = typeText("HHHH");
        pick(activity, 2, 0);
        assertNotNull(activity.getFragmentManager().findFragmentByTag("color-picker-dialog"));
        // The picker's callback is invoked directly, as the dialog would when green is chosen.
        activity.onColorSelected(-2, Color.GREEN);
        activity.findViewById(R.id.btn_save).performClick();
        assertTrue(count(backOnMain(activity), Color.GREEN) > 50);
    }

    @Test
    public void chosenStickerIsPlacedColouredAndSaved() throws Exception {
        startAndPick(solid(400, 200, GREY));
        StickerSelectActivity select = openTool(STICKER, StickerSelectActivity.class);
        RecyclerView groups = select.findViewById(R.id.sticker_bottom_recycler);
        // There must be two sticker groups, with the first headed "Hearts". Row 0 starts a screen
        // with the asset path as an extra, and the selector then finishes itself.
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("Hearts", ((TextView) select.findViewById(R.id.tv_sticker_header)).getText().toString());
        clickRow(select.findViewById(R.id.sticker_item_recycler), 0);
        Intent intent = shadowOf(select).getNextStartedActivity();
        assertEquals("stickers/hearts/heart_1.png", intent.getStringExtra("path"));
        assertTrue(select.isFinishing());

        // The sticker screen is built from the very intent the selector started, so it receives
        // the same path extra.
        StickerActivity sticker = Robolectric.buildActivity(StickerActivity.class, intent).setup().get();
        // Row 1 of the sticker's colour list.
        clickRow(sticker.findViewById(R.id.action_recycler_view), 1);
        sticker.findViewById(R.id.save_btn).performClick();
        int centre = backOnMain(sticker).getPixel(200, 100);
        // A light pink heart multiplied by orange 0xFF8000.
        assertTrue(Color.red(centre) > 200 && Color.blue(centre) < 40);
    }
}
