package net.talriren.editor.model;

import android.graphics.Bitmap;

/**
 * Holds the picture being edited, shared by the main screen and every tool screen. A tool reads
 * it on start and writes its result back on save.
 */
public class EditSession {
    private static final EditSession instance = new EditSession();

    private Bitmap bitmap;

    public static EditSession getInstance() {
        return instance;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The picture shown blurred behind the text entry popup.
     */
    public Bitmap getBackgroundSource() {
        return bitmap;
    }
}
