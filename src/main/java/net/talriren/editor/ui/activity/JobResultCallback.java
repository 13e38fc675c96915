package net.talriren.editor.ui.activity;

import net.talriren.editor.listener.ToolCallback;
import net.talriren.editor.type.EditMode;

 /**
  * Forwards the selected EditMode, together with the activity, to the static
  * JobsActivity.access$1500.
  */
 final class JobResultCallback implements ToolCallback {
  private final JobsActivity activity;

  private JobResultCallback(JobsActivity activity) {
    this.activity = activity;
  }

  public static ToolCallback of(JobsActivity activity) {
    return new JobResultCallback(activity);
  }

  @Override
  public void onModeSelected(EditMode mode) {
    JobsActivity.access$1500(activity,mode);
  }
}
