/*
 * Opacity slider over 0 to 255, starting at its maximum of 255.
 */
package net.talriren.editor.tool.option;

import net.talriren.editor.tool.option.base.SeekBarOption;
import net.talriren.editor.type.OptionType;

public class OpacityOption extends SeekBarOption {
    public OpacityOption() {
        super(0, 255, 255, "Opacity", OptionType.OPACITY);
    }
}
