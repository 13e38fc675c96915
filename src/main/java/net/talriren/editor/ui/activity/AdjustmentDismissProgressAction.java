/*
 * Wraps an AdjustmentActivity in an RxJava Action0, so its dismissProgress can be passed wherever
 * a stream expects a no-argument callback; of() is the only way to build one.
 */
package net.talriren.editor.ui.activity;

import rx.functions.Action0;

 /**
  * Its call() calls dismissProgress on the captured AdjustmentActivity.
  */
 final class AdjustmentDismissProgressAction implements Action0 {
  private final AdjustmentActivity activity;

  private AdjustmentDismissProgressAction(AdjustmentActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(AdjustmentActivity activity) {
    return new AdjustmentDismissProgressAction(activity);
  }

  @Override
  public void call() {
    activity.dismissProgress();
  }
}
