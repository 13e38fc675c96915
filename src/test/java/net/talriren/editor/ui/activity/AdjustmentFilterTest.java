/*
 * Checks colour adjustments and preset filters, both directly on small solid bitmaps and through
 * the adjustment and filter screens. adjusted runs a single adjustment through
 * AdjustmentActivity.applyAdjustments and reads one pixel, so each end of a range is tested
 * without any screen. The screen tests pick a photo, open the tool, move its control, save, and
 * read the bitmap handed back to the main screen. Rendering completes asynchronously, so these
 * tests wait for currentBitmap to change, or sleep and then idle the looper.
 */
package net.talriren.editor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.SeekBar;

import java.util.Collections;

import net.talriren.editor.EditorTestBase;
import net.talriren.editor.adjustment.BrightnessAdjustment;
import net.talriren.editor.adjustment.ColorAdjustment;
import net.talriren.editor.adjustment.ContrastAdjustment;
import net.talriren.editor.adjustment.HueAdjustment;
import net.talriren.editor.adjustment.SaturationAdjustment;
import net.talriren.editor.adjustment.TintAdjustment;
import net.talriren.editor.model.EditSession;
import net.talriren.editor.ui.fragments.AdjustmentSubToolFragment;
import net.talriren.editor.utils.NativeProcessing;
import net.talriren.editor.women_style.R;
import org.junit.Test;

public class AdjustmentFilterTest extends EditorTestBase {
    /**
     * The channels are distinct, with red 200 above green 100 above blue 50, so each kind of shift
     * shows up as a change in their order or spread.
     */
    private static final int PIXEL = Color.rgb(200, 100, 50);

    private static int adjusted(ColorAdjustment adjustment, int progress) {
        adjustment.setProgress(progress);
        // On a solid picture any pixel will do, and (1, 1) lies inside the 4 by 4 bitmap.
        return AdjustmentActivity.applyAdjustments(Collections.singletonList(adjustment), solid(4, 4, PIXEL)).getPixel(1, 1);
    }

    @Test
    public void eachAdjustmentMovesAKnownPixelAtBothEndsOfItsRange() {
        assertEquals(Color.BLACK, adjusted(new BrightnessAdjustment(), 0));
        assertEquals(Color.WHITE, adjusted(new BrightnessAdjustment(), 200));
        // Contrast 0 pulls every channel to mid grey 128. At 200 it spreads them away from the
        // middle: red 200 goes to 255, blue 50 to 0, and green 100 to about 72.
        assertTrue(near(Color.rgb(128, 128, 128), adjusted(new ContrastAdjustment(), 0)));
        assertTrue(near(Color.rgb(255, 72, 0), adjusted(new ContrastAdjustment(), 200)));
        int grey = adjusted(new SaturationAdjustment(), 0);
        assertEquals(Color.red(grey), Color.blue(grey), 1);
        int vivid = adjusted(new SaturationAdjustment(), 200);
        assertTrue(Color.red(vivid) - Color.blue(vivid) > 150);
        // Hue 180 leaves the pixel unchanged (see the last assertion), so both ends of 0..360 lie
        // half a turn away and must each make blue exceed red.
        for (int end : new int[]{0, 360}) {
            int turned = adjusted(new HueAdjustment(), end);
            assertTrue(Color.blue(turned) > Color.red(turned));
        }
        // Green starts at 100 and tint moves it below 50 at one end and above 150 at the other.
        assertTrue(Color.green(adjusted(new TintAdjustment(), 0)) < 50);
        assertTrue(Color.green(adjusted(new TintAdjustment(), 200)) > 150);
        assertEquals(PIXEL, adjusted(new HueAdjustment(), 180));
    }

    /** Opens the adjustment screen on a picked photo and drags its seek bar to 150. */
    private AdjustmentActivity openAndDragTo150() throws Exception {
        startAndPick(solid(200, 100, PIXEL));
        AdjustmentActivity adjustment = openTool(ADJUSTMENT, AdjustmentActivity.class);
        AdjustmentSubToolFragment fragment = (AdjustmentSubToolFragment) adjustment.getSupportFragmentManager()
            .findFragmentById(R.id.adjustment_bottom_container);
        SeekBar seekBar = adjustment.findViewById(R.id.action_seekbar);
        // The fragment's callbacks are called directly, in the order a real drag ends: progress
        // first, then stop tracking.
        fragment.onProgressChanged(seekBar, 150, true);
        fragment.onStopTrackingTouch(seekBar);
        return adjustment;
    }

    @Test
    public void movedSeekBarRendersAndSaveHandsTheResultBack() throws Exception {
        AdjustmentActivity adjustment = openAndDragTo150();
        Bitmap before = EditSession.getInstance().getBitmap();
        // currentBitmap becomes a different object from the session bitmap only once the
        // background render has finished.
        waitFor(() -> adjustment.currentBitmap != before);
        adjustment.findViewById(R.id.btn_save).performClick();
        int brighter = backOnMain(adjustment).getPixel(10, 10);
        assertTrue(Color.green(brighter) > 200);
    }

    @Test
    public void leavingWhileProcessingDropsTheWorkAndItsDialog() throws Exception {
        AdjustmentActivity adjustment = openAndDragTo150();
        assertTrue(adjustment.progressDialog.isShowing());
        adjustment.findViewById(R.id.btn_back).performClick();
        toolScreen.pause().stop().destroy();
        assertFalse(adjustment.progressDialog.isShowing());
        // The half second gives a late background result time to arrive. After idling,
        // currentBitmap must still be the session bitmap, so the dropped work changed nothing.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(EditSession.getInstance().getBitmap(), adjustment.currentBitmap);
    }

    @Test
    public void presetFiltersChangePixelsAndOriginalLeavesThem() {
        Bitmap photo = solid(4, 4, PIXEL);
        // Filter id 0 returns the pixel unchanged, while ids 1 to 11 must each alter it.
        assertEquals(PIXEL, NativeProcessing.applyFilter(photo, 0).getPixel(1, 1));
        for (int id = 1; id < 12; id++) {
            assertNotEquals("filter " + id, PIXEL, NativeProcessing.applyFilter(photo, id).getPixel(1, 1));
        }
    }

    @Test
    public void pickedFilterIsSavedBack() throws Exception {
        startAndPick(solid(200, 100, Color.RED));
        FilterActivity filter = openTool(FILTER, FilterActivity.class);
        // Row 7 turns pure red into a tone with red above green above blue and red below 150.
        clickRow(filter.findViewById(R.id.filter_recycler), 7);
        filter.findViewById(R.id.btn_save).performClick();
        int sepia = backOnMain(filter).getPixel(10, 10);
        assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
        assertTrue(Color.red(sepia) < 150);
    }
}
