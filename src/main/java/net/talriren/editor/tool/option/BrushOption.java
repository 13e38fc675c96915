/*
 * Defines the brush-size slider, which runs from 10 to 100 and starts at its minimum of 10.
 */
package net.talriren.editor.tool.option;

import net.talriren.editor.tool.option.base.SeekBarOption;
import net.talriren.editor.type.OptionType;

public class BrushOption extends SeekBarOption {
    public BrushOption() {
        super(10, 100,10 , "Brush", OptionType.BRUSH);
    }
}
