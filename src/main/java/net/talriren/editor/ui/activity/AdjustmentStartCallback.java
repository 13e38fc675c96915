package net.talriren.editor.ui.activity;

 /**
  * Its call() calls dismissProgress on the captured AdjustmentActivity.
  */
 final class AdjustmentStartCallback implements rx.functions.Action0 {
  private final AdjustmentActivity activity;

  private AdjustmentStartCallback(AdjustmentActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action0 of(AdjustmentActivity activity) {
    return new AdjustmentStartCallback(activity);
  }

  @Override
  public void call() {
    activity.dismissProgress();
  }
}
