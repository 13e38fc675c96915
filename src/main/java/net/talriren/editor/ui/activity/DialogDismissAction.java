package net.talriren.editor.ui.activity;

import android.app.ProgressDialog;

import rx.functions.Action0;

 /**
  * Holds only the dialog and dismisses it each time call() runs.
  */
 final class DialogDismissAction implements Action0 {
  private final ProgressDialog dialog;

  private DialogDismissAction(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  public static Action0 of(ProgressDialog dialog) {
    return new DialogDismissAction(dialog);
  }

  @Override
  public void call() {
    dialog.dismiss();
  }
}
