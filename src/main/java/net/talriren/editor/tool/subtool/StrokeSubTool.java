/*
 * Stroke sub-tool that pairs its icon and title with a StrokeOption slider and starts unchecked.
 */
package net.talriren.editor.tool.subtool;

import net.talriren.editor.tool.option.StrokeOption;
import net.talriren.editor.women_style.R;

public class StrokeSubTool extends SubTool {
    public StrokeSubTool() {
        super(R.drawable.ic_subtool_stroke, "Stroke", new StrokeOption());
    }
}
