package net.talriren.editor.ui.activity;

import android.app.ProgressDialog;

 /**
  * Holds only the dialog and shows it each time call() runs.
  */
 final class DialogShowAction implements rx.functions.Action0 {
  private final ProgressDialog dialog;

  private DialogShowAction(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  public static rx.functions.Action0 of(ProgressDialog dialog) {
    return new DialogShowAction(dialog);
  }

  @Override
  public void call() {
    dialog.show();
  }
}
