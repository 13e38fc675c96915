package net.talriren.editor.ui.activity;

import android.content.DialogInterface;

/**
 * Description: handle event of click on perform open app settings button on main activity
 *  <p>
 */
final class OpenSettingsClickListener implements DialogInterface.OnClickListener {

    /**
     * owner activity
     */
    private final MainActivity activity;

    /**
     * Private so instances come only through create, which binds the listener to its owner
     * activity.
     */
    private OpenSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * create click listener
     *
     * @param activity owner activity
     *
     * @return listener
     */
    public static DialogInterface.OnClickListener create(MainActivity activity) {
        return new OpenSettingsClickListener(activity);
    }

    /**
     * Passes the dialog and the pressed button id through unchanged, so every button of this
     * dialog ends up in openAppSettings.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openAppSettings(dialog, which);
    }
}
