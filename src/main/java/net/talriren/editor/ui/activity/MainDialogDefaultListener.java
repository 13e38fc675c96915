/*
 * Provides one shared DialogInterface.OnClickListener that forwards every click, with the dialog
 * and button id, to the static MainActivity.handleDialogClick.
 */
package net.talriren.editor.ui.activity;

import android.content.DialogInterface;

 final class MainDialogDefaultListener implements DialogInterface.OnClickListener {
  /**
   * The listener holds no state, so one eagerly created instance serves every dialog.
   */
  private static final MainDialogDefaultListener INSTANCE = new MainDialogDefaultListener();

  private MainDialogDefaultListener() {
  }

  public static DialogInterface.OnClickListener instance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog,int which) {
    MainActivity.handleDialogClick(dialog,which);
  }
}
