/*
 * Forwards each click on a colour row to ColorAdapter.handleClick, along with the view holder it
 * was made for. The private constructor leaves create as the only way to get one.
 */
package net.talriren.editor.ui.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ColorItemClickListener implements View.OnClickListener {

    private final ColorAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    private ColorItemClickListener(ColorAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(ColorAdapter adapter, RecyclerView.ViewHolder holder) {
        return new ColorItemClickListener(adapter, holder);
    }

    @Override
    public void onClick(View v) {
        adapter.handleClick(holder, v);
    }
}
