/*
 * Color picker for an image: the constructor decodes the hair_1 drawable into a bitmap and gives
 * it to a StickerColorAdapter along with the list from ToolListFactory.createColorOptions. It then
 * stores that adapter as the list option.
 */
package net.talriren.editor.tool.option;

import android.content.Context;
import android.graphics.BitmapFactory;

import net.talriren.editor.tool.option.base.RecyclerOption;
import net.talriren.editor.type.OptionType;
import net.talriren.editor.ui.activity.adapter.StickerColorAdapter;
import net.talriren.editor.utils.ToolListFactory;
import net.talriren.editor.women_style.R;

public class ImageOption extends RecyclerOption {

    public ImageOption(Context context) {
        // Uses the COLOR type, the same one ColorOption passes.
        super(OptionType.COLOR);
        StickerColorAdapter adapter = new StickerColorAdapter();
        adapter.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.hair_1));
        adapter.setColors(ToolListFactory.createColorOptions());
        setAdapter(adapter);
    }
}
