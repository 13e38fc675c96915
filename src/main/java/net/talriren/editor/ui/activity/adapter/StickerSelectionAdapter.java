/*
 * Shows the items of one StickerGroup, each with a thumbnail read from the stickers asset folder
 * and a name, and reports the chosen StickerItem through a Callback. The selected flags on the
 * group's items are the shared state: handleClick moves them on a tap, onBindViewHolder draws them
 * and setGroup replays them to the listener. The listener should be set before setGroup, since
 * setGroup only reports an existing selection to a listener already present.
 */
package net.talriren.editor.ui.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.talriren.editor.listener.Callback;
import net.talriren.editor.model.StickerGroup;
import net.talriren.editor.model.StickerGroup.StickerItem;
import net.talriren.editor.utils.AssetBitmaps;
import net.talriren.editor.women_style.R;

public class StickerSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private StickerGroup group = null;

    /**
     * callback for click item
     */
    private Callback<StickerItem> listener = null;

    /**
     * init selection adapter
     *
     * @param context activity context
     */
    public StickerSelectionAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * The position here is the index captured when the row was bound, not one read at click time.
     * With three items and a tap on index 1, the listener gets item 1, which then is the only
     * selected item, and all rows are rebound.
     */
    void handleClick(int position, View view) {
        if (listener != null) {
            listener.call(group.getItems().get(position));
            for (int i = 0; i < group.getItems().size(); i++) {
                StickerItem item = group.getItems().get(i);
                if (i == position) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }

            notifyDataSetChanged();
        }
    }

    /**
     * @param listener the listener to set
     */
    public void setListener(Callback<StickerItem> listener) {
        this.listener = listener;
    }

    /**
     * set data for selected button
     *
     * @param group data to set
     */
    public void setGroup(StickerGroup group) {
        this.group = group;
        // Every item already flagged selected is passed to the listener, in list order, before the
        // rows are refreshed.
        for (StickerItem item : this.group.getItems()) {
            if (listener != null && item.isSelected()) {
                listener.call(item);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return group.getItems().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StickerViewHolder holder = (StickerViewHolder) viewHolder;

        if (group.getItems().get(i).isSelected()) {
            holder.touchArea.setSelected(true);
        } else {
            holder.touchArea.setSelected(false);
        }

        // The thumbnail path joins the folder and the item path, so an item path of a/1.png is
        // read as stickers/a/1.png; the bitmap is loaded again on each bind.
        holder.icon.setImageBitmap(AssetBitmaps.loadBitmap(context,
                "stickers" + "/" + group.getItems().get(i).getPath()));
        holder.label.setText(group.getItems().get(i).getName());
        holder.touchArea.setOnClickListener(StickerSelectionItemClickListener.create(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_sticker_selection_bottom_recycler, null);
        return new StickerViewHolder(v);
    }

    private class StickerViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView label;
        private LinearLayout touchArea;

        public StickerViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.icon);
            this.label = itemView.findViewById(R.id.text);
            this.touchArea = itemView.findViewById(R.id.touch);
        }
    }
}
