package net.talriren.editor.ui.activity.adapter;

import android.view.View;

/**
 * Keeps the position captured at bind and reports it to the adapter on a click.
 */
final class StickerSelectionItemClickListener implements View.OnClickListener {

    private final StickerSelectionAdapter adapter;
    private final int position;

    private StickerSelectionItemClickListener(StickerSelectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(StickerSelectionAdapter adapter, int position) {
        return new StickerSelectionItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.handleClick(position, v);
    }
}
