package net.talriren.editor.ui.activity;

import android.content.DialogInterface;

/**
 * Description: shared dialog click listener that forwards clicks to {@link MainActivity}
 *  <p>
 */
final class DefaultDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Holds no state, so one shared instance serves every dialog. Clicks go to a static handler,
     * not to an activity instance.
     */
    private static final DefaultDialogClickListener instance = new DefaultDialogClickListener();

    private DefaultDialogClickListener() {

    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.handleDialogClick(dialog, which);
    }
}
