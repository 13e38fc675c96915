/*
 * Shows a preview thumbnail for each filter, rendered from one source bitmap, together with the
 * filter's name, and reports the tapped position through a Callback<Integer>. setFilters supplies
 * both the list and the bitmap in one call and rebinds the rows. The reported value is the row
 * index, which is also the number passed to NativeProcessing.applyFilter, so list order and filter
 * numbers go together.
 */
package net.talriren.editor.ui.activity.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.talriren.editor.listener.Callback;
import net.talriren.editor.model.FilterItem;
import net.talriren.editor.utils.NativeProcessing;
import net.talriren.editor.women_style.R;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FilterItem> filters = null;
    private Bitmap sourceBitmap = null;
    private Callback<Integer> listener = null;

    public FilterAdapter() {

    }

    /**
     * The listener receives only the index, not the FilterItem; the position is taken at click
     * time.
     */
    void handleClick(RecyclerView.ViewHolder viewHolder, View view) {
        if (listener != null) {
            listener.call(viewHolder.getAdapterPosition());
        }
    }

    public void setFilters(List<FilterItem> filters, Bitmap bitmap) {
        this.filters = filters;
        this.sourceBitmap = bitmap;
        notifyDataSetChanged();
    }

    public void setListener(Callback<Integer> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;

        // Each bind gives applyFilter a new mutable RGB_565 copy of sourceBitmap and the row index
        // i as the filter number, so row 3 shows filter 3 applied to that copy, and the preview is
        // rendered again whenever a row is rebound.
        holder.icon.setImageBitmap(NativeProcessing.applyFilter(sourceBitmap.copy(
                Bitmap.Config.RGB_565, true), i));
        holder.label.setText(filters.get(i).getName());
        holder.touchArea.setOnClickListener(FilterItemClickListener.create(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_filter_bottom_recycler_item, null);
        FilterViewHolder viewHolder = new FilterViewHolder(v);
        return viewHolder;
    }

    private class FilterViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView label;
        private RelativeLayout touchArea;

        public FilterViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.icon);
            this.label = itemView.findViewById(R.id.text);
            this.touchArea = itemView.findViewById(R.id.touch);
        }
    }
}
