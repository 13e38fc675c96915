/*
 * Base for Robolectric tests that drive the editor through its real screens. Each test starts from
 * an empty EditSession, calls startAndPick to launch the main screen with a photo, then openTool
 * to start a tool screen, and finally backOnMain once that tool has finished. The main, mainScreen
 * and toolScreen fields carry that state between the calls, so this order is required. The static
 * helpers build test bitmaps, count matching pixels, lay out views at a fixed width, send touch
 * drags and spin the main looper.
 */
package net.talriren.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import net.talriren.editor.model.EditSession;
import net.talriren.editor.ui.activity.MainActivity;
import net.talriren.editor.women_style.R;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the launcher, picks a photo through the gallery intent and opens tool screens from the
 * tool list, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTestBase {
    /** The tool list's order, from ToolListFactory.createSubTools. */
    protected static final int CROP = 0, ADJUSTMENT = 1, FILTER = 2, WARP = 3, STICKER = 4, FRAME = 5, TEXT = 6;

    /**
     * Set by startAndPick; until then it is null and pick, openTool and backOnMain fail.
     */
    protected MainActivity main;
    /**
     * Set by openTool to the controller of the tool screen it started most recently.
     */
    protected ActivityController<? extends Activity> toolScreen;
    /**
     * Kept so backOnMain can pause and resume the main screen.
     */
    private ActivityController<MainActivity> mainScreen;

    @Before
    public void resetSession() {
        // EditSession is a single shared instance, so a photo from one test would otherwise still
        // be there in the next; startAndPick waits for it to become non-null again.
        EditSession.getInstance().setBitmap(null);
    }

    /** ButterKnife re-enables clicks by a runnable on the main looper; let it run before the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A photo whose left half is red and right half blue. */
    protected static Bitmap halves(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // The split uses integer division: for width 5, width / 2 is 2, so columns 0 and 1
                // are red and columns 2 to 4 are blue.
                bitmap.setPixel(x, y, x < width / 2 ? Color.RED : Color.BLUE);
            }
        }
        return bitmap;
    }

    protected static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Channel by channel within 40 levels, as JPEG copies shift colours a little. */
    protected static boolean near(int expected, int actual) {
        // Alpha is not compared. Each channel must differ by less than 40, so 255 against 216 (a
        // gap of 39) counts as near.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 40
            && Math.abs(Color.green(expected) - Color.green(actual)) < 40
            && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }

    /**
     * Counts the pixels that near matches; for example, halves(4, 2) gives 4 red pixels.
     */
    protected static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (near(color, bitmap.getPixel(x, y))) {
                    n++;
                }
            }
        }
        return n;
    }

    protected MainActivity startAndPick(Bitmap photo) throws Exception {
        // PNG is lossless and ignores the quality value, so the file holds exactly the photo's
        // pixels.
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // setup takes the activity through create, start and resume, after the permission has
        // already been granted.
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainScreen.get();
        pick(file);
        // The photo reaches the session only after work posted back to the main looper has run, so
        // it cannot be read straight away.
        waitFor(() -> EditSession.getInstance().getBitmap() != null);
        return main;
    }

    /** Taps pick on the main screen and answers the gallery intent with the file. */
    protected void pick(File file) {
        main.findViewById(R.id.btn_next).performClick();
        // This takes the pending intent from the queue; if the click started nothing, it is null
        // and reading .intent throws.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Taps the tool's row on the main screen and starts the screen it asks for. */
    protected <T extends Activity> T openTool(int position, Class<T> screen) {
        clickRow(main.findViewById(R.id.recycler), position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        toolScreen = controller;
        return controller.get();
    }

    /** The bitmap the main screen shows once the tool screen has closed. */
    protected Bitmap backOnMain(Activity tool) {
        assertTrue(tool.isFinishing());
        // The pause and resume let the main screen pick up the bitmap that the tool left in the
        // session.
        mainScreen.pause().resume();
        Bitmap shown = EditSession.getInstance().getBitmap();
        Drawable drawable = ((ImageView) main.findViewById(R.id.main_image)).getDrawable();
        assertEquals(shown.getWidth(), drawable.getIntrinsicWidth());
        assertEquals(shown.getHeight(), drawable.getIntrinsicHeight());
        return shown;
    }

    protected static void clickRow(RecyclerView recycler, int position) {
        // scrollToPosition only takes effect at the next layout, so without the second layout pass
        // the row may have no view holder and the lookup would return null.
        layout(recycler);
        recycler.scrollToPosition(position);
        layout(recycler);
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(R.id.touch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // The width is always 480; the height keeps the view's current height, or uses 200 if it
        // has none yet.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(view.getHeight() > 0 ? view.getHeight() : 200, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + 480, view.getTop() + view.getMeasuredHeight());
    }

    protected static void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // Four moves at quarter steps: a drag from x 0 to 100 moves to 25, 50, 75 and 100, with
        // event times 10 to 40.
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE,
                fromX + (toX - fromX) * i / 4, fromY + (toY - fromY) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** Runs the main looper until the condition holds; background Rx work posts back to it. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after ten seconds, checking the condition every 10 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
