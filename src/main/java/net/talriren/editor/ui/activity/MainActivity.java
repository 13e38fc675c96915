/*
 * Lets the user pick a gallery photo, shows it, opens tool screens on it and saves it as a JPEG.
 * The photo lives in the shared EditSession: picking stores it there, tool screens replace it, and
 * onResume shows it again. Both pick and save go through withPermission, which runs the action or
 * requests the permission. onRequestPermissionsResult then reruns withPermission on a grant, or on
 * a refusal offers a retry or the app settings.
 */
package net.talriren.editor.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.talriren.editor.model.EditSession;
import net.talriren.editor.type.EditMode;
import net.talriren.editor.ui.activity.adapter.ToolAdapter;
import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.ui.view.imagezoom.ImageZoomOptions;
import net.talriren.editor.utils.BitmapLoader;
import net.talriren.editor.utils.PictureFiles;
import net.talriren.editor.utils.ToolListFactory;
import net.talriren.editor.women_style.R;

/**
 * The main screen: picks a photo from the gallery, shows it, opens the editing tools on it and
 * saves the edited photo to the pictures folder. Reading and saving ask for storage permission
 * first.
 */
public class MainActivity extends AppCompatActivity {
    static final int PICK_REQUEST = 1;
    /**
     * The two permission codes also name the action to run once granted: read opens the picker and
     * write saves.
     */
    static final int READ_PERMISSION_REQUEST = 2;
    static final int WRITE_PERMISSION_REQUEST = 3;

    ImageViewTouch imageView;
    EditSession session;
    ProgressDialog progressDialog;
    /**
     * The code of the latest permission request, kept so that a retry asks for the same permission
     * again.
     */
    private int lastRequest;

    /**
     * Loads and downscales the picked photo; runs on a background thread.
     */
    static Bitmap loadPickedBitmap(Uri uri, Context context, Uri picked) {
        return BitmapLoader.loadBitmap(picked, context);
    }

    /**
     * Opens the screen of the chosen tool, once a photo is there to edit.
     */
    static void openTool(MainActivity activity, EditMode mode) {
        // Without a photo, every tool is refused with a toast and no screen opens.
        if (activity.session.getBitmap() == null) {
            Toast.makeText(activity, R.string.pick_first, Toast.LENGTH_SHORT).show();
            return;
        }
        Class<?> screen;
        switch (mode) {
            case CROP: screen = CropActivity.class; break;
            case ADJUSTMENT: screen = AdjustmentActivity.class; break;
            case FILTER: screen = FilterActivity.class; break;
            case STICKER: screen = StickerSelectActivity.class; break;
            case TEXT: screen = TextActivity.class; break;
            case WARP: screen = WarpActivity.class; break;
            // Any mode not listed above opens the frame screen.
            default: screen = FrameActivity.class;
        }
        activity.startActivity(new Intent(activity, screen));
    }

    /**
     * The cancel button of the permission dialogs: closes the dialog and leaves it at that.
     */
    static void handleDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Shows the loaded photo; a file that is not a picture keeps the photo already there.
     */
    void showBitmap(Bitmap bitmap) {
        // A failed load (null) leaves both the session and the view as they were.
        if (bitmap == null) {
            Toast.makeText(this, R.string.load_failed, Toast.LENGTH_LONG).show();
            return;
        }
        // Storing the photo in the session lets tool screens and onResume see it.
        session.setBitmap(bitmap);
        imageView.setImageBitmap(bitmap);
    }

    void requestPermissionAgain(DialogInterface dialog, int which) {
        dialog.dismiss();
        // askPermission set lastRequest when the refused request was made, so this repeats the
        // same permission.
        askPermission(lastRequest);
    }

    void openAppSettings(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Opens this app's system details page, where a permission refused for good can still be
        // granted.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", getPackageName(), null)));
    }

    private String permissionOf(int request) {
        // Only the read code maps to read storage; any other code, the pick code included, maps to
        // write storage.
        return request == READ_PERMISSION_REQUEST ? Manifest.permission.READ_EXTERNAL_STORAGE
            : Manifest.permission.WRITE_EXTERNAL_STORAGE;
    }

    private void askPermission(int request) {
        lastRequest = request;
        requestPermissions(new String[]{permissionOf(request)}, request);
    }

    /**
     * Runs the action behind request now if its permission is granted, otherwise asks for it.
     */
    private void withPermission(int request) {
        // Checked on every call, also after a grant, so the action runs only while the permission
        // is held.
        if (checkSelfPermission(permissionOf(request)) != PackageManager.PERMISSION_GRANTED) {
            askPermission(request);
        } else if (request == READ_PERMISSION_REQUEST) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_REQUEST);
        } else {
            savePicture();
        }
    }

    private void savePicture() {
        File file = PictureFiles.createPictureFile(getString(R.string.app_name), "photo", "jpg");
        // try-with-resources closes the stream on success and on failure, and an IOException,
        // including a file that cannot be opened, ends in the failure toast.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // JPEG at quality 95 out of 100, and the toast shows the file's path.
            session.getBitmap().compress(Bitmap.CompressFormat.JPEG, 95, stream);
            Toast.makeText(this, getString(R.string.saved_to, file.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Calling withPermission again checks the permission and then runs the pick or the
            // save that asked for it.
            withPermission(requestCode);
        } else if (shouldShowRequestPermissionRationale(permissionOf(requestCode))) {
            // The user refused but can still be asked, so a retry is offered.
            new AlertDialog.Builder(this).setMessage(R.string.permission_needed)
                .setPositiveButton(R.string.retry, RetryPermissionClickListener.of(this))
                .setNegativeButton(R.string.cancel, MainDialogDefaultListener.instance()).show();
        } else {
            // No rationale is due, as after a permanent refusal, so only the settings page can
            // grant it now.
            new AlertDialog.Builder(this).setMessage(R.string.permission_settings)
                .setPositiveButton(R.string.settings, OpenSettingsClickListener.create(this))
                .setNegativeButton(R.string.cancel, DefaultDialogClickListener.getInstance()).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent does nothing.
        if (requestCode == PICK_REQUEST && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            // subscribeOn makes the map run on the io scheduler. The result and doOnTerminate
            // arrive on the main thread after observeOn, and doOnSubscribe sits below subscribeOn,
            // so it runs on this calling thread. The dialog is therefore shown and dismissed on
            // the main thread.
            Observable.just(uri)
                .map(UriBitmapFunction.of(uri, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DialogShowAction.of(progressDialog))
                .doOnTerminate(DialogDismissAction.of(progressDialog))
                .subscribe(MainBitmapCallback.of(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        session = EditSession.getInstance();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        imageView = findViewById(R.id.main_image);
        imageView.setDisplayType(ImageZoomOptions.DisplayType.FIT_TO_SCREEN);

        ToolAdapter toolAdapter = new ToolAdapter();
        toolAdapter.setTools(ToolListFactory.createSubTools());
        toolAdapter.setListener(MainToolCallback.of(this));
        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(toolAdapter);

        // This button starts with a read permission check and, once that is granted, opens the
        // gallery picker.
        findViewById(R.id.btn_next).setOnClickListener(v -> withPermission(READ_PERMISSION_REQUEST));
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // Saving with no photo is silently ignored.
            if (session.getBitmap() != null) {
                withPermission(WRITE_PERMISSION_REQUEST);
            }
        });
    }

    /**
     * Shows the session's photo again when a tool screen closes, with its edit if it saved one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until a photo has been picked, so the view stays empty until then.
        if (session.getBitmap() != null) {
            imageView.setImageBitmap(session.getBitmap());
        }
    }
}
