package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;

 /**
  * Casts the value to Bitmap and calls showBitmap on the captured MainActivity.
  */
 final class JobBitmapCallback implements rx.functions.Action1 {
  private final MainActivity activity;

  private JobBitmapCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 of(MainActivity activity) {
    return new JobBitmapCallback(activity);
  }

  @Override
  public void call(Object o) {
    activity.showBitmap((Bitmap) o);
  }
}
