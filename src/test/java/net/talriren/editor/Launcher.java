package net.talriren.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import net.talriren.editor.women_style.R;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the program under Robolectric, its host here: launches the main screen, picks the photo
 * file given as the only argument through the gallery intent, and prints what the screen shows.
 * Run with {@code mvn -q test-compile exec:exec@run -Dphoto=FILE}.
 */
public class Launcher {

    public static void main(String[] args) {
        if (args.length != 1 || !new java.io.File(args[0]).isFile()) {
            System.err.println("usage: Launcher PHOTO_FILE");
            System.exit(2);
        }
        System.setProperty("launcher.photo", args[0]);
        Result result = JUnitCore.runClasses(MainScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The main screen with the picked photo, run by the Robolectric runner. */
    public static class MainScreen extends EditorTestBase {
        @Test
        public void show() throws Exception {
            String path = System.getProperty("launcher.photo");
            Bitmap photo = BitmapFactory.decodeFile(path);
            if (photo == null) {
                throw new IllegalArgumentException("not a picture: " + path);
            }
            startAndPick(photo);
            Drawable shown = ((ImageView) main.findViewById(R.id.main_image)).getDrawable();
            System.out.println("Main screen: " + main.getTitle());
            System.out.println("Photo " + path + ": " + photo.getWidth() + "x" + photo.getHeight()
                + ", shown at " + shown.getIntrinsicWidth() + "x" + shown.getIntrinsicHeight());
            RecyclerView tools = main.findViewById(R.id.recycler);
            StringBuilder labels = new StringBuilder("Tools:");
            for (int i = 0; i < tools.getAdapter().getItemCount(); i++) {
                layout(tools);
                tools.scrollToPosition(i);
                layout(tools);
                labels.append(' ').append(((TextView) tools.findViewHolderForAdapterPosition(i)
                    .itemView.findViewById(R.id.text)).getText());
            }
            System.out.println(labels);
        }
    }
}
