package net.talriren.editor.ui.activity.adapter;

import android.view.View;

/**
 * Keeps the frame holder, whose thumbnail tag tells the adapter which frame was tapped.
 */
final class FrameItemClickListener implements View.OnClickListener {

    private final FrameAdapter adapter;
    private final FrameAdapter.FrameViewHolder holder;

    private FrameItemClickListener(FrameAdapter adapter, FrameAdapter.FrameViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(FrameAdapter adapter, FrameAdapter.FrameViewHolder holder) {
        return new FrameItemClickListener(adapter, holder);
    }

    @Override
    public void onClick(View v) {
        adapter.handleClick(holder, v);
    }
}
