package net.talriren.editor.ui.activity;

import android.app.ProgressDialog;

 /**
  * Holds only the dialog and shows it each time a() runs.
  */
 final class DialogShowAction implements c.c.a_2 {
  private final ProgressDialog dialog;

  private DialogShowAction(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  public static c.c.a_2 of(ProgressDialog dialog) {
    return new DialogShowAction(dialog);
  }

  @Override
  public void a() {
    dialog.show();
  }
}
