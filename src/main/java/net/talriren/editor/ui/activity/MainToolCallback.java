package net.talriren.editor.ui.activity;

import net.talriren.editor.listener.ToolCallback;
import net.talriren.editor.type.EditMode;

 /**
  * Forwards the selected EditMode, together with the activity, to the static
  * MainActivity.openTool.
  */
 final class MainToolCallback implements ToolCallback {
  private final MainActivity activity;

  private MainToolCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static ToolCallback of(MainActivity activity) {
    return new MainToolCallback(activity);
  }

  @Override
  public void onToolSelected(EditMode mode) {
    MainActivity.openTool(activity,mode);
  }
}
