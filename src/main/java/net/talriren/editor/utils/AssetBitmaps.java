package net.talriren.editor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads pictures and text from the app's assets, and hides the soft keyboard.
 */
public class AssetBitmaps {

    /**
     * Decodes the asset at path, e.g. frame/border/frame_1.png; null if it cannot be read.
     */
    public static Bitmap loadBitmap(Context context, String path) {
        try (InputStream stream = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The whole asset as UTF-8 text; null if it cannot be read.
     */
    public static String readAssetText(Context context, String path) {
        try (Scanner scanner = new Scanner(context.getAssets().open(path), "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
