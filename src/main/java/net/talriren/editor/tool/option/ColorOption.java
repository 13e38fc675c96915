/*
 * Builds the fixed color palette shown as a scrolling list. The constructor fills a ColorAdapter
 * with the entries from buildColorList and hands it to the RecyclerOption base, which keeps it for
 * whatever view displays the option. The palette is built again for each ColorOption, so every
 * instance gets its own adapter and its own list.
 */
package net.talriren.editor.tool.option;

import java.util.LinkedList;
import java.util.List;

import net.talriren.editor.model.ColorItem;
import net.talriren.editor.tool.option.base.RecyclerOption;
import net.talriren.editor.type.OptionType;
import net.talriren.editor.ui.activity.adapter.ColorAdapter;

public class ColorOption extends RecyclerOption {

    /**
     * The adapter is filled before it is stored, so once the constructor has finished, getAdapter
     * never returns an empty palette.
     */
    public ColorOption() {
        super(OptionType.COLOR);
        ColorAdapter colorAdapter = new ColorAdapter();
        colorAdapter.setColors(buildColorList());
        setAdapter(colorAdapter);
    }

    /**
     * Returns a new list of 50 entries in display order, and the adapter receives them in that
     * order. Some values appear more than once, so a color value cannot serve as a unique key for
     * an entry or its position.
     */
    private List<ColorItem> buildColorList(){
        final List<ColorItem> colorItems = new LinkedList<>();
        colorItems.add(new ColorItem(0xFFFFFFFE));
        // Only this entry passes true as a second constructor argument; every other entry uses the
        // one-argument constructor.
        colorItems.add(new ColorItem(0xFFFFFFFF,true));
        colorItems.add(new ColorItem(0xFF9E9E9E));
        colorItems.add(new ColorItem(0xFF424242));
        colorItems.add(new ColorItem(0xFF000000));
        colorItems.add(new ColorItem(0xFFA45252));
        colorItems.add(new ColorItem(0xFF393931));
        colorItems.add(new ColorItem(0xFFDE4A5A));
        colorItems.add(new ColorItem(0xFFF68B9C));
        colorItems.add(new ColorItem(0xFFFFC9C9));
        colorItems.add(new ColorItem(0xFFFF5252));
        colorItems.add(new ColorItem(0xFFFF1744));
        colorItems.add(new ColorItem(0xFFD50000));
        colorItems.add(new ColorItem(0xFFAA00FF));
        colorItems.add(new ColorItem(0xFFD500F9));
        colorItems.add(new ColorItem(0xFFADE2FF));
        colorItems.add(new ColorItem(0xFFCCFFF3));
        colorItems.add(new ColorItem(0xFFA7FFEB));
        colorItems.add(new ColorItem(0xFF64FFDA));
        colorItems.add(new ColorItem(0xFFC6FF00));
        colorItems.add(new ColorItem(0xFFEEFF41));
        colorItems.add(new ColorItem(0xFFF4FF81));
        colorItems.add(new ColorItem(0xFFF8FFA6));
        colorItems.add(new ColorItem(0xFFF4FF81));
        colorItems.add(new ColorItem(0xFFF8FFA6));
        colorItems.add(new ColorItem(0xFFFFE57F));
        colorItems.add(new ColorItem(0xFFFFD740));
        colorItems.add(new ColorItem(0xFFFFC400));
        colorItems.add(new ColorItem(0xFFFFAB00));
        colorItems.add(new ColorItem(0xFFDD2C00));
        colorItems.add(new ColorItem(0xFFFF3D00));
        colorItems.add(new ColorItem(0xFFFF6E40));
        colorItems.add(new ColorItem(0xFFFF9E80));
        colorItems.add(new ColorItem(0xFFFFDCD1));
        colorItems.add(new ColorItem(0xFFD500F9));
        colorItems.add(new ColorItem(0xFFE040FB));
        colorItems.add(new ColorItem(0xFFEA80FC));
        colorItems.add(new ColorItem(0xFFE2ADFF));
        colorItems.add(new ColorItem(0xFFB8BCFF));
        colorItems.add(new ColorItem(0xFF8C9EFF));
        colorItems.add(new ColorItem(0xFF536DFE));
        colorItems.add(new ColorItem(0xFF3D5AFE));
        colorItems.add(new ColorItem(0xFF304FFE));
        colorItems.add(new ColorItem(0xFF0091EA));
        colorItems.add(new ColorItem(0xFF00B0FF));
        colorItems.add(new ColorItem(0xFF40C4FF));
        colorItems.add(new ColorItem(0xFF80D8FF));
        colorItems.add(new ColorItem(0xFFADE2FF));
        colorItems.add(new ColorItem(0xFFCCFFF3));
        colorItems.add(new ColorItem(0xFFA7FFEB));
        return colorItems;
    }
}
