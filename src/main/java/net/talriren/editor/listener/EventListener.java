package net.talriren.editor.listener;

import net.talriren.editor.model.OptionChange;

/**
 * Told each time an option of a tool strip changes.
 */
public interface EventListener {
    void onSettingChanged(OptionChange optionChange);
}
