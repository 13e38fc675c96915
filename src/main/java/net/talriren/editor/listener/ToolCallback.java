package net.talriren.editor.listener;

import net.talriren.editor.type.EditMode;

/**
 * Told which editing tool the user picked on the main screen.
 */
public interface ToolCallback {
    void onToolSelected(EditMode mode);
}
