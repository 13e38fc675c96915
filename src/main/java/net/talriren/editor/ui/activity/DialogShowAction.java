package net.talriren.editor.ui.activity;

import android.app.ProgressDialog;

import rx.functions.Action0;

 /**
  * Holds only the dialog and shows it each time call() runs.
  */
 final class DialogShowAction implements Action0 {
  private final ProgressDialog dialog;

  private DialogShowAction(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  public static Action0 of(ProgressDialog dialog) {
    return new DialogShowAction(dialog);
  }

  @Override
  public void call() {
    dialog.show();
  }
}
