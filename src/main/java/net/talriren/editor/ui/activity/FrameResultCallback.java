/*
 * Adapts FrameActivity.loadFrame to the ResultCallback interface by casting each delivered value
 * to String; instances come only from of().
 */
package net.talriren.editor.ui.activity;

import net.talriren.editor.listener.ResultCallback;

 final class FrameResultCallback implements ResultCallback {
  private final FrameActivity activity;

  private FrameResultCallback(FrameActivity activity) {
    this.activity = activity;
  }

  public static ResultCallback of(FrameActivity activity) {
    return new FrameResultCallback(activity);
  }

  @Override
  public void call(Object o) {
    // A value that is not a String throws ClassCastException.
    activity.loadFrame((String) o);
  }
}
