package net.talriren.editor.ui.activity;

 /**
  * Its call() calls showProgress on the captured AdjustmentActivity.
  */
 final class AdjustmentCompleteCallback implements rx.functions.Action0 {
  private final AdjustmentActivity activity;

  private AdjustmentCompleteCallback(AdjustmentActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action0 of(AdjustmentActivity activity) {
    return new AdjustmentCompleteCallback(activity);
  }

  @Override
  public void call() {
    activity.showProgress();
  }
}
