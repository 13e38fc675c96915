/*
 * Size sub-tool that uses the brush icon and a BrushOption slider and starts checked.
 */
package net.talriren.editor.tool.subtool;

import net.talriren.editor.tool.option.BrushOption;
import net.talriren.editor.women_style.R;

public class SizeSubTool extends SubTool {
    public SizeSubTool() {
        super(R.drawable.ic_tool_brush, "Size", new BrushOption(), true);
    }
}
