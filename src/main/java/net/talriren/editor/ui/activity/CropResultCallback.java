/*
 * Adapts CropActivity.applyCropState to the ResultCallback interface by casting each delivered
 * value to AspectRatio; instances come only from of().
 */
package net.talriren.editor.ui.activity;

import net.talriren.editor.listener.ResultCallback;
import net.talriren.editor.model.AspectRatio;

 final class CropResultCallback implements ResultCallback {
  private final CropActivity activity;

  private CropResultCallback(CropActivity activity) {
    this.activity = activity;
  }

  public static ResultCallback of(CropActivity activity) {
    return new CropResultCallback(activity);
  }

  @Override
  public void call(Object o) {
    // A value of another type throws ClassCastException; null passes the cast unchanged.
    activity.applyCropState((AspectRatio) o);
  }
}
