/*
 * Lists aspect-ratio choices, each row showing the ratio's icon and label, and passes the tapped
 * AspectRatio to a Callback. Unlike the color and font lists it keeps no selection state: a tap
 * only reports the item. setCrops has to supply the list before layout, since getItemCount reads
 * it without a null check.
 */
package net.talriren.editor.ui.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.talriren.editor.listener.Callback;
import net.talriren.editor.model.AspectRatio;
import net.talriren.editor.women_style.R;

public class CropAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AspectRatio> crops = null;

    private Callback<AspectRatio> listener = null;

    public CropAdapter() {
    }

    /**
     * Reads the adapter position when the click happens and hands over the AspectRatio at that
     * position; with no listener set the tap is ignored.
     */
    void handleClick(RecyclerView.ViewHolder viewHolder, View view) {
        if (listener != null) {
            listener.call(crops.get(viewHolder.getAdapterPosition()));
        }
    }

    public void setCrops(List<AspectRatio> crops) {
        this.crops = crops;
        notifyDataSetChanged();
    }

    public void setListener(Callback<AspectRatio> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return crops.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CropViewHolder holder = (CropViewHolder) viewHolder;
        holder.icon.setImageResource(crops.get(i).getIconResId());
        holder.label.setText(crops.get(i).getLabel());

        // A new click listener is attached on each bind, tied to this holder, so a recycled row
        // reports its current item.
        holder.touchArea.setOnClickListener(CropItemClickListener.create(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_crop_item, null);
        CropViewHolder viewHolder = new CropViewHolder(v);
        return viewHolder;
    }

    private class CropViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView label;
        private LinearLayout touchArea;

        public CropViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.icon);
            this.label = itemView.findViewById(R.id.text);
            this.touchArea = itemView.findViewById(R.id.touch);
        }
    }
}
