package net.talriren.editor.ui.activity;

import android.app.ProgressDialog;

 /**
  * Holds only the dialog and dismisses it each time call() runs.
  */
 final class DialogDismissAction implements rx.functions.Action0 {
  private final ProgressDialog dialog;

  private DialogDismissAction(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  public static rx.functions.Action0 of(ProgressDialog dialog) {
    return new DialogDismissAction(dialog);
  }

  @Override
  public void call() {
    dialog.dismiss();
  }
}
