/*
 * Exercises the main editing screen under Robolectric: picking photos, opening each tool from the
 * strip, saving, and answering storage permission requests. Tests keep the activity in the
 * inherited main field and read results from the EditSession singleton's bitmap. The permission
 * test drives the shadow activity by hand in a fixed order: a button click issues a request,
 * denyReadRequest answers it, and clickDialogButton then closes the dialog that follows. Both
 * helpers consume the shadow's next started intent, so later checks see only what happened after
 * them.
 */
package net.talriren.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import net.talriren.editor.model.EditSession;
import net.talriren.editor.ui.activity.AdjustmentActivity;
import net.talriren.editor.ui.activity.CropActivity;
import net.talriren.editor.ui.activity.FilterActivity;
import net.talriren.editor.ui.activity.FrameActivity;
import net.talriren.editor.ui.activity.MainActivity;
import net.talriren.editor.ui.activity.StickerSelectActivity;
import net.talriren.editor.ui.activity.TextActivity;
import net.talriren.editor.ui.activity.WarpActivity;
import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.women_style.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends EditorTestBase {

    @Test
    public void pickedPhotoIsDownscaledShownAndEveryToolOpens() throws Exception {
        // A 2100 by 1000 picture comes back as 1050 by 500, with both sides halved and the 2.1
        // ratio kept. The image view then shows that same downscaled bitmap.
        startAndPick(halves(2100, 1000));
        Bitmap shown = EditSession.getInstance().getBitmap();
        assertEquals(1050, shown.getWidth());
        assertEquals(500, shown.getHeight());
        assertEquals(1050, ((ImageViewTouch) main.findViewById(R.id.main_image)).getDrawable().getIntrinsicWidth());

        // The order must match tool rows 0 to 6 of the recycler, because each click is checked
        // against the class at the same index.
        Class<?>[] screens = {CropActivity.class, AdjustmentActivity.class, FilterActivity.class, WarpActivity.class,
            StickerSelectActivity.class, FrameActivity.class, TextActivity.class};
        for (int i = 0; i < screens.length; i++) {
            clickRow(main.findViewById(R.id.recycler), i);
            // getNextStartedActivity consumes the started intent, so each pass sees only the
            // screen its own click launched.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void largeSquareAndDetailedPhotosLoadAndANonPictureKeepsThePhoto() throws Exception {
        startAndPick(halves(2048, 2048));
        assertEquals(1024, EditSession.getInstance().getBitmap().getWidth());

        // Black and white noise stays over 100 KB as a JPEG even at quality 0.
        int[] noise = new int[1024 * 1024];
        // The fixed seed 1 gives the same noise, and so the same JPEG size, on every run.
        Random random = new Random(1);
        for (int i = 0; i < noise.length; i++) {
            noise[i] = random.nextBoolean() ? Color.WHITE : Color.BLACK;
        }
        EditSession.getInstance().setBitmap(null);
        startAndPick(Bitmap.createBitmap(noise, 1024, 1024, Bitmap.Config.ARGB_8888));
        Bitmap photo = EditSession.getInstance().getBitmap();
        assertEquals(1024, photo.getWidth());

        // The file has a .jpg name but text content, so the name alone does not make it a picture.
        File text = File.createTempFile("notes", ".jpg");
        try (FileOutputStream stream = new FileOutputStream(text)) {
            stream.write("not a picture".getBytes());
        }
        pick(text);
        // The failure toast may appear after pick returns, so the test waits for it instead of
        // reading it at once.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        // assertSame requires the earlier noise bitmap to remain the session's very object, not a
        // copy or a replacement.
        assertSame(photo, EditSession.getInstance().getBitmap());
    }

    @Test
    public void toolsWaitForAPhoto() {
        // No photo is picked here, so tapping the crop row must start nothing.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickRow(main.findViewById(R.id.recycler), CROP);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void saveWritesThePictureFile() throws Exception {
        startAndPick(halves(300, 200));
        // The permission is granted before the click, so saving writes at once instead of first
        // issuing a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.btn_save).performClick();
        // Saved pictures go under Pictures/WomenStyle in public external storage. Exactly one file
        // is expected, so the folder must hold nothing else when the test starts.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WomenStyle");
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg") && files[0].length() > 0);
    }

    /** Answers the pending permission request as the system would: denied. */
    private void denyReadRequest() {
        // The request appears as a started-for-result intent and again as the next started
        // activity. Reading it here consumes it, so later getNextStartedActivity checks see only
        // what follows.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(request, shadowOf(main).getNextStartedActivity());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is carried in the results extra, not in the result code, which is RESULT_OK
        // as the system sends it.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
    }

    private void clickDialogButton(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Idling the main looper runs the button's work, including any dismissal, before isShowing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deniedPermissionDialogsAskAgainOrOpenSettings() {
        // No rationale flag is set yet, so this first denial is handled as denied for good.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Denied for good: the dialog leads to the app's settings.
        main.findViewById(R.id.btn_next).performClick();
        denyReadRequest();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // Denied once: cancel just closes the dialog, retry asks again.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        main.findViewById(R.id.btn_next).performClick();
        denyReadRequest();
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        // After cancel, nothing is started.
        assertNull(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.btn_next).performClick();
        denyReadRequest();
        // Here the positive button is retry, so a new request is issued and the next
        // denyReadRequest finds it.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        denyReadRequest();
    }
}
