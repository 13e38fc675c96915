/*
 * Provides a dialog click listener bound to one MainActivity that forwards the dialog and the
 * clicked button id to that activity's requestPermissionAgain.
 */
package net.talriren.editor.ui.activity;

import android.content.DialogInterface;

 final class RetryPermissionClickListener implements DialogInterface.OnClickListener {
  /**
   * The listener keeps a reference to the activity, so of() creates a new instance per activity
   * instead of sharing one.
   */
  private final MainActivity activity;

  private RetryPermissionClickListener(MainActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener of(MainActivity activity) {
    return new RetryPermissionClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog,int which) {
    activity.requestPermissionAgain(dialog,which);
  }
}
