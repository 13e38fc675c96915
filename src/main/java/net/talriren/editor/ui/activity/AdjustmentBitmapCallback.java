package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;

 /**
  * Casts the value to Bitmap and shows it; any other type throws ClassCastException.
  */
 final class AdjustmentBitmapCallback implements c.c.b_2 {
  private final AdjustmentActivity activity;

  private AdjustmentBitmapCallback(AdjustmentActivity activity) {
    this.activity = activity;
  }

  public static c.c.b_2 of(AdjustmentActivity activity) {
    return new AdjustmentBitmapCallback(activity);
  }

  @Override
  public void a(Object o) {
    activity.showBitmap((Bitmap) o);
  }
}
