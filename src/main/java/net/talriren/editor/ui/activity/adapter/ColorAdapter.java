/*
 * Shows a row of color swatches from a list of ColorItem and reports the tapped color to the
 * listener held by ListenerRecyclerAdapter. setColors must supply the list before the row is laid
 * out, since getItemCount reads colors directly. A tap goes from the row's click listener to
 * handleClick, which reports the color, moves the single selected flag to the tapped entry and
 * rebinds every row so the icons show the new state.
 */
package net.talriren.editor.ui.activity.adapter;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import net.talriren.editor.model.ColorItem;
import net.talriren.editor.ui.base.ListenerRecyclerAdapter;
import net.talriren.editor.women_style.R;

public class ColorAdapter extends ListenerRecyclerAdapter {

    private List<ColorItem> colors = null;

    public ColorAdapter() {
    }

    /**
     * The position is read at click time through getAdapterPosition, so it matches the row's
     * current place. With five entries and a tap on the third, entry 2 becomes selected and
     * entries 0, 1, 3 and 4 are cleared. Nothing is reported or changed when no listener is set.
     */
    void handleClick(RecyclerView.ViewHolder viewHolder, View view) {
        if (getListener() != null) {
            getListener().onColorSelected(colors.get(viewHolder.getAdapterPosition()).getColor());
            for (int i = 0; i < colors.size(); i++) {
                ColorItem colorItem = colors.get(i);
                if (i == viewHolder.getAdapterPosition()) {
                    colorItem.setSelected(true);
                } else {
                    colorItem.setSelected(false);
                }
            }

            notifyDataSetChanged();
        }
    }

    public void setColors(List<ColorItem> colors) {
        this.colors = colors;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;

        // The selected flag is copied onto the icon view on every bind, because a recycled holder
        // keeps the state of the row it showed before.
        if (colors.get(i).isSelected()) {
            holder.icon.setSelected(true);
        } else {
            holder.icon.setSelected(false);
        }

        int color = colors.get(i).getColor();
        // -2 marks the color picker entry
        if (color == -2) {
            holder.icon.setImageResource(R.drawable.ic_color_picker);
        } else {
            holder.icon.setImageDrawable(new ColorDrawable(color));
        }

        // A new click listener tied to this holder is set on each bind, replacing the one from the
        // holder's earlier use.
        holder.touchArea.setOnClickListener(ColorItemClickListener.create(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_color_item, null);
        ColorViewHolder viewHolder = new ColorViewHolder(v);
        return viewHolder;
    }

    private class ColorViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private LinearLayout touchArea;

        public ColorViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.icon);
            this.touchArea = itemView.findViewById(R.id.touch);
        }
    }
}
