/*
 * Wraps an AdjustmentActivity in an RxJava Action0, so its showProgress can be passed wherever a
 * stream expects a no-argument callback; of() is the only way to build one.
 */
package net.talriren.editor.ui.activity;

import rx.functions.Action0;

 /**
  * Its call() calls showProgress on the captured AdjustmentActivity.
  */
 final class AdjustmentShowProgressAction implements Action0 {
  private final AdjustmentActivity activity;

  private AdjustmentShowProgressAction(AdjustmentActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(AdjustmentActivity activity) {
    return new AdjustmentShowProgressAction(activity);
  }

  @Override
  public void call() {
    activity.showProgress();
  }
}
