/*
 * Drags across a warp view over a photo that is red on the left and blue on the right, then counts
 * red pixels to measure how far colour was pushed. warpAcrossTheMiddle converts a 60 photo-pixel
 * drag into view units, so the drag covers the same part of the photo whatever the view's size.
 * pushedRed takes the unwarped session bitmap's red count away from the warped one's.
 */
package net.talriren.editor.ui.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import net.talriren.editor.EditorTestBase;
import net.talriren.editor.model.EditSession;
import net.talriren.editor.model.OptionChange;
import net.talriren.editor.type.OptionType;
import net.talriren.editor.ui.view.WarpView;
import net.talriren.editor.women_style.R;
import org.junit.Test;

public class WarpTest extends EditorTestBase {

    /** Drags from the photo's red/blue boundary to the right along its middle row. */
    private WarpActivity warpAcrossTheMiddle(Integer brush) throws Exception {
        startAndPick(halves(400, 200));
        WarpActivity warp = openTool(WARP, WarpActivity.class);
        if (brush != null) {
            warp.onSettingChanged(new OptionChange(OptionType.BRUSH, brush));
        }
        WarpView view = warp.findViewById(R.id.warpView);
        // The photo is fitted by the smaller ratio. For an 800 by 300 view, min(2, 1.5) is 1.5, so
        // the drag spans 90 view pixels.
        float scale = Math.min(view.getWidth() / 400f, view.getHeight() / 200f);
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        drag(view, x, y, x + 60 * scale, y);
        return warp;
    }

    /** How many pixels the drag turned red. */
    private static int pushedRed(WarpActivity warp) {
        Bitmap warped = ((WarpView) warp.findViewById(R.id.warpView)).getWarpBitmap();
        return count(warped, Color.RED) - count(EditSession.getInstance().getBitmap(), Color.RED);
    }

    @Test
    public void dragPushesPixelsAlongItsPathOnlyAndSaveHandsThemBack() throws Exception {
        WarpActivity warp = warpAcrossTheMiddle(null);
        Bitmap warped = ((WarpView) warp.findViewById(R.id.warpView)).getWarpBitmap();
        // x 230 lies 30 pixels past the boundary on the dragged row and must turn red. The same
        // column 40 rows lower, and x 300, 40 past the drag's end, must stay blue.
        assertTrue(near(Color.RED, warped.getPixel(230, 100)));
        assertTrue(near(Color.BLUE, warped.getPixel(230, 140)));
        assertTrue(near(Color.BLUE, warped.getPixel(300, 100)));
        warp.findViewById(R.id.btn_save).performClick();
        // Save must hand back the warped bitmap object itself.
        assertSame(warped, backOnMain(warp));
    }

    @Test
    public void brushSizeBoundsTheWarpedArea() throws Exception {
        int small = pushedRed(warpAcrossTheMiddle(null));
        // null keeps the default brush, and brush 40 must push more than twice as many pixels red.
        int large = pushedRed(warpAcrossTheMiddle(40));
        assertTrue(small > 0);
        assertTrue(large > 2 * small);
    }
}
