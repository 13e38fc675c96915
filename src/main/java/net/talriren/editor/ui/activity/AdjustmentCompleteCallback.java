package net.talriren.editor.ui.activity;

 /**
  * Its a() calls showProgress on the captured AdjustmentActivity.
  */
 final class AdjustmentCompleteCallback implements c.c.a_2 {
  private final AdjustmentActivity activity;

  private AdjustmentCompleteCallback(AdjustmentActivity activity) {
    this.activity = activity;
  }

  public static c.c.a_2 of(AdjustmentActivity activity) {
    return new AdjustmentCompleteCallback(activity);
  }

  @Override
  public void a() {
    activity.showProgress();
  }
}
