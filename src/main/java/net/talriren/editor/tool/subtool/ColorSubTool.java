/*
 * Color sub-tool that pairs the color icon and title with a new ColorOption palette and starts
 * unchecked.
 */
package net.talriren.editor.tool.subtool;

import net.talriren.editor.tool.option.ColorOption;
import net.talriren.editor.women_style.R;

public class ColorSubTool extends SubTool {
    public ColorSubTool() {
        super(R.drawable.ic_subtool_color, "Color", new ColorOption());
    }
}
