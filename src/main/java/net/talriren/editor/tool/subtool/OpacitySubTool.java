/*
 * Opacity sub-tool that pairs its icon and title with a new 0 to 255 OpacityOption and starts
 * unchecked.
 */
package net.talriren.editor.tool.subtool;

import net.talriren.editor.tool.option.OpacityOption;
import net.talriren.editor.women_style.R;

public class OpacitySubTool extends SubTool {

    public OpacitySubTool() {
        super(R.drawable.ic_subtool_opacity, "Opacity", new OpacityOption());
    }
}
