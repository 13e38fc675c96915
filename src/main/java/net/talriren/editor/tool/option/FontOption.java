/*
 * Font picker shown as a list: the constructor gives a context-bound FontAdapter the entries from
 * ToolListFactory.createFontOptions, then stores it through the RecyclerOption base under the FONT
 * type.
 */
package net.talriren.editor.tool.option;

import android.content.Context;

import net.talriren.editor.tool.option.base.RecyclerOption;
import net.talriren.editor.type.OptionType;
import net.talriren.editor.ui.activity.adapter.FontAdapter;
import net.talriren.editor.utils.ToolListFactory;

public class FontOption extends RecyclerOption {

    public FontOption(Context context) {
        super(OptionType.FONT);
        FontAdapter adapter = new FontAdapter(context);
        adapter.setFonts(ToolListFactory.createFontOptions());
        setAdapter(adapter);
    }
}
