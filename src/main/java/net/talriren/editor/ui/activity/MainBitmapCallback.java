package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;

import rx.functions.Action1;

 /**
  * Casts the value to Bitmap and calls showBitmap on the captured MainActivity.
  */
 final class MainBitmapCallback implements Action1 {
  private final MainActivity activity;

  private MainBitmapCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static Action1 of(MainActivity activity) {
    return new MainBitmapCallback(activity);
  }

  @Override
  public void call(Object o) {
    activity.showBitmap((Bitmap) o);
  }
}
