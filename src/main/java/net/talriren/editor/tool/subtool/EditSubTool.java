/*
 * Edit sub-tool for text, created both unchecked and hidden, holding the non-selectable
 * EditTextOption.
 */
package net.talriren.editor.tool.subtool;

import net.talriren.editor.tool.option.EditTextOption;
import net.talriren.editor.women_style.R;

public class EditSubTool extends SubTool {
    public EditSubTool() {
        super(R.drawable.ic_subtool_edit, "Edit", false, false, new EditTextOption());
    }
}
