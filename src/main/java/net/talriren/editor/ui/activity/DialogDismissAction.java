package net.talriren.editor.ui.activity;

import android.app.ProgressDialog;

 /**
  * Holds only the dialog and dismisses it each time a() runs.
  */
 final class DialogDismissAction implements c.c.a_2 {
  private final ProgressDialog dialog;

  private DialogDismissAction(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  public static c.c.a_2 of(ProgressDialog dialog) {
    return new DialogDismissAction(dialog);
  }

  @Override
  public void a() {
    dialog.dismiss();
  }
}
