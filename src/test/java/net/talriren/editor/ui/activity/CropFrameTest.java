/*
 * Runs the crop and frame screens on a picked photo that is red on its left half and blue on its
 * right. Each test saves and then checks the size and colours of the bitmap handed back to the
 * main screen. Sizes allow 2 pixels of slack, and colours are compared with near.
 */
package net.talriren.editor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import net.talriren.editor.EditorTestBase;
import net.talriren.editor.women_style.R;
import org.junit.Test;

public class CropFrameTest extends EditorTestBase {

    @Test
    public void fixedRatioCropReturnsThatRatioOfTheChosenArea() throws Exception {
        startAndPick(halves(400, 200));
        CropActivity crop = openTool(CROP, CropActivity.class);
        // Row 1 gives a fixed square ratio. On a 400 by 200 photo the largest centred square is
        // 200 by 200.
        clickRow(crop.findViewById(R.id.crop_recycler), 1);
        crop.findViewById(R.id.btn_save).performClick();
        Bitmap result = backOnMain(crop);
        assertEquals(200, result.getWidth(), 2);
        assertEquals(200, result.getHeight(), 2);
        // The centred square spans x 100..300 of the photo: red, then blue.
        assertTrue(near(Color.RED, result.getPixel(5, 100)));
        assertTrue(near(Color.BLUE, result.getPixel(result.getWidth() - 5, 100)));
    }

    @Test
    public void rotateTurnsThePicture() throws Exception {
        startAndPick(halves(400, 200));
        CropActivity crop = openTool(CROP, CropActivity.class);
        crop.findViewById(R.id.btn_rotate).performClick();
        // Idling lets the rotation finish before save. The 400 by 200 photo turns into 200 by 400,
        // with red at the top and blue at the bottom.
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(R.id.btn_save).performClick();
        Bitmap result = backOnMain(crop);
        assertEquals(200, result.getWidth(), 2);
        assertEquals(400, result.getHeight(), 2);
        assertTrue(near(Color.RED, result.getPixel(100, 5)));
        assertTrue(near(Color.BLUE, result.getPixel(100, result.getHeight() - 5)));
    }

    @Test
    public void pickedFrameDrawsItsBorder() throws Exception {
        startAndPick(halves(300, 200));
        FrameActivity frame = openTool(FRAME, FrameActivity.class);
        clickRow(frame.findViewById(R.id.recycler), 0);
        frame.findViewById(R.id.btn_save).performClick();
        Bitmap result = backOnMain(frame);
        // The border is checked two or three pixels in from the top-left corner, the bottom edge
        // and the right edge, while x 50 must still show the red photo.
        assertEquals(Bitmap.Config.ARGB_8888, result.getConfig());
        int gold = Color.rgb(0xD4, 0xAF, 0x37);
        assertTrue(near(gold, result.getPixel(2, 2)));
        assertTrue(near(gold, result.getPixel(150, 197)));
        assertTrue(near(gold, result.getPixel(297, 100)));
        assertTrue(near(Color.RED, result.getPixel(50, 100)));
    }

    @Test
    public void saveBeforeAnyFrameKeepsThePhoto() throws Exception {
        startAndPick(halves(300, 200));
        FrameActivity frame = openTool(FRAME, FrameActivity.class);
        // Saving before any frame is chosen hands back the photo at its original 300 width.
        frame.findViewById(R.id.btn_save).performClick();
        assertEquals(300, backOnMain(frame).getWidth());
    }
}
