/*
 * Fonts sub-tool that builds its FontOption from the given context and starts out checked.
 */
package net.talriren.editor.tool.subtool;

import android.content.Context;

import net.talriren.editor.tool.option.FontOption;
import net.talriren.editor.women_style.R;

public class FontSubTool extends SubTool {
    public FontSubTool(Context context) {
        super(R.drawable.ic_subtool_fonts, "Fonts", new FontOption(context), true);
    }
}
