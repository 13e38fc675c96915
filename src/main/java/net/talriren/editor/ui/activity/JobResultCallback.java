package net.talriren.editor.ui.activity;

import net.talriren.editor.listener.ToolCallback;
import net.talriren.editor.type.EditMode;

 /**
  * Forwards the selected EditMode, together with the activity, to the static
  * MainActivity.openTool.
  */
 final class JobResultCallback implements ToolCallback {
  private final MainActivity activity;

  private JobResultCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static ToolCallback of(MainActivity activity) {
    return new JobResultCallback(activity);
  }

  @Override
  public void onToolSelected(EditMode mode) {
    MainActivity.openTool(activity,mode);
  }
}
