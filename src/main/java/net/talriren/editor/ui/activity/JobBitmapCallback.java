package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;

 /**
  * Casts the value to Bitmap and calls showBitmap on the captured JobsActivity.
  */
 final class JobBitmapCallback implements c.c.b_2 {
  private final JobsActivity activity;

  private JobBitmapCallback(JobsActivity activity) {
    this.activity = activity;
  }

  public static c.c.b_2 of(JobsActivity activity) {
    return new JobBitmapCallback(activity);
  }

  @Override
  public void a(Object o) {
    activity.showBitmap((Bitmap) o);
  }
}
