/*
 * Adapts AdjustmentActivity.showBitmap to an RxJava Action1, so a stream can hand each emitted
 * value to the activity for display.
 */
package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;

import rx.functions.Action1;

 final class AdjustmentBitmapCallback implements Action1 {
  private final AdjustmentActivity activity;

  private AdjustmentBitmapCallback(AdjustmentActivity activity) {
    this.activity = activity;
  }

  public static Action1 of(AdjustmentActivity activity) {
    return new AdjustmentBitmapCallback(activity);
  }

  @Override
  public void call(Object o) {
    // The raw Action1 receives Object, so a non-Bitmap value throws ClassCastException here.
    activity.showBitmap((Bitmap) o);
  }
}
