/*
 * Forwards each click on a filter row to FilterAdapter.handleClick, along with the view holder it
 * was made for. The private constructor leaves create as the only way to get one.
 */
package net.talriren.editor.ui.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class FilterItemClickListener implements View.OnClickListener {

    private final FilterAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    private FilterItemClickListener(FilterAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(FilterAdapter adapter, RecyclerView.ViewHolder holder) {
        return new FilterItemClickListener(adapter, holder);
    }

    @Override
    public void onClick(View v) {
        adapter.handleClick(holder, v);
    }
}
