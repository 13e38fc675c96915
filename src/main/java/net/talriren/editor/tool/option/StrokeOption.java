/*
 * Stroke-width slider over 0 to 16, starting at 0.
 */
package net.talriren.editor.tool.option;

import net.talriren.editor.tool.option.base.SeekBarOption;
import net.talriren.editor.type.OptionType;

public class StrokeOption extends SeekBarOption {
    public StrokeOption() {
        super(0, 16, 0, "Stroke", OptionType.STROKE);
    }
}
