package net.talriren.editor.ui.activity;

 /**
  * Its a() calls dismissProgress on the captured AdjustmentActivity.
  */
 final class AdjustmentStartCallback implements c.c.a_2 {
  private final AdjustmentActivity activity;

  private AdjustmentStartCallback(AdjustmentActivity activity) {
    this.activity = activity;
  }

  public static c.c.a_2 of(AdjustmentActivity activity) {
    return new AdjustmentStartCallback(activity);
  }

  @Override
  public void a() {
    activity.dismissProgress();
  }
}
