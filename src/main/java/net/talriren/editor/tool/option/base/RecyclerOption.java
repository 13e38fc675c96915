/*
 * Base for options shown as a scrolling list; it fixes the RECYCLER view kind and holds the
 * adapter that a subclass installs.
 */
package net.talriren.editor.tool.option.base;

import android.support.v7.widget.RecyclerView;

import net.talriren.editor.type.OptionType;
import net.talriren.editor.type.ViewType;

public abstract class RecyclerOption extends BaseOption {

    /**
     * Stays null until a subclass calls setAdapter, so getAdapter returns null before that.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public RecyclerOption(OptionType optionType) {
        super(ViewType.RECYCLER, optionType);
    }

    protected void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        return adapter;
    }
}
