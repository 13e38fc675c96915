/*
 * Text-editing option with no selectable values; it carries only the EDIT_TEXT type and the
 * non-selectable view kind.
 */
package net.talriren.editor.tool.option;

import net.talriren.editor.tool.option.base.NonSelectableOption;
import net.talriren.editor.type.OptionType;

public class EditTextOption extends NonSelectableOption {
    public EditTextOption() {
        super(OptionType.EDIT_TEXT);
    }
}
