/*
 * Color sub-tool for images that builds an ImageOption from the given context and starts out
 * checked.
 */
package net.talriren.editor.tool.subtool;

import android.content.Context;

import net.talriren.editor.tool.option.ImageOption;
import net.talriren.editor.women_style.R;

public class ImageColorSubTool extends SubTool {
    public ImageColorSubTool(Context context) {
        super(R.drawable.ic_subtool_color, "Color", new ImageOption(context), true);
    }
}
