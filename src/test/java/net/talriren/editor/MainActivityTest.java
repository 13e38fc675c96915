package net.talriren.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;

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

public class MainActivityTest extends EditorTestBase {

    @Test
    public void pickedPhotoIsDownscaledShownAndEveryToolOpens() throws Exception {
        startAndPick(halves(2100, 1000));
        Bitmap shown = EditSession.getInstance().getBitmap();
        assertEquals(1050, shown.getWidth());
        assertEquals(500, shown.getHeight());
        assertEquals(1050, ((ImageViewTouch) main.findViewById(R.id.main_image)).getDrawable().getIntrinsicWidth());

        Class<?>[] screens = {CropActivity.class, AdjustmentActivity.class, FilterActivity.class, WarpActivity.class,
            StickerSelectActivity.class, FrameActivity.class, TextActivity.class};
        for (int i = 0; i < screens.length; i++) {
            clickRow(main.findViewById(R.id.recycler), i);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void toolsWaitForAPhoto() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickRow(main.findViewById(R.id.recycler), CROP);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void saveWritesThePictureFile() throws Exception {
        startAndPick(halves(300, 200));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.btn_save).performClick();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WomenStyle");
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg") && files[0].length() > 0);
    }

    @Test
    public void deniedPermissionDialogsAskAgainOrOpenSettings() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_next).performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        String request = shadowOf(main).getNextStartedActivity().getAction();
        int[] denied = {PackageManager.PERMISSION_DENIED};
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};

        // Denied for good: the dialog leads to the app's settings.
        main.onRequestPermissionsResult(2, read, denied);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertFalse(dialog.isShowing());

        // Denied once: the dialog asks again, or cancel just closes it.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(read[0], true);
        main.onRequestPermissionsResult(2, read, denied);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onRequestPermissionsResult(2, read, denied);
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(request, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(read[0], shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(dialog.isShowing());
    }
}
