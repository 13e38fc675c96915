/*
 * Shows a list of ColorAdjustment items as icon and title rows, using each adjustment's own
 * selected flag as the icon's selected state. A click reports that adjustment to the listener and
 * then makes it the only selected one. setItems and setListener both re-announce any item that is
 * already selected, so whichever of the two is called second reports the initial selection. The
 * adapter reads and writes the flags on the caller's objects, so the owner shares this state.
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

import net.talriren.editor.adjustment.ColorAdjustment;
import net.talriren.editor.listener.Callback;
import net.talriren.editor.women_style.R;

public class SubToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * List of items to display
     */
    private List<ColorAdjustment> items = null;

    /**
     * While this is null a click does nothing, and the selection does not move.
     */
    private Callback<ColorAdjustment> listener = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_sub_tool_item, null);
        SubToolViewHolder vh = new SubToolViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubToolViewHolder holder = (SubToolViewHolder) viewHolder;

        // Check if the item is "selected"
        if(items.get(i).isSelected()){
            holder.icon.setSelected(true);
        }else {
            // Clearing is needed because a recycled holder may still show an earlier item's
            // selected state.
            holder.icon.setSelected(false);
        }

        // Set the data
        holder.icon.setImageResource(items.get(i).getIcon());
        holder.title.setText(items.get(i).getTitle());

        // Replaced on each bind, so the click always reads the holder's current adapter position.
        holder.touchArea.setOnClickListener(v -> onItemClick(holder, v));
    }


    /**
     * Caches the row's views so binding does not search the layout again.
     */
    private class SubToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;
        private LinearLayout touchArea;

        public SubToolViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.icon);
            title = v.findViewById(R.id.text);
            touchArea = v.findViewById(R.id.touch);
        }
    }


    /**
     * When an item inside a recycler view is clicked
     */
    void onItemClick(RecyclerView.ViewHolder holder, View v) {
        // Trigger the listener
        if(listener != null){
            // The listener runs before the flags change, so during the callback the previously
            // selected item still reports isSelected. Example: with item 0 selected, clicking item
            // 2 calls back with item 2 while item 0 is still selected.
            listener.call(items.get(holder.getAdapterPosition()));
            // Select the clicked item, deselect the others
            for (int i=0; i<items.size(); i++) {
                ColorAdjustment adjustment = items.get(i);
                // After the loop exactly the clicked position is selected and every other item is
                // cleared.
                if(i == holder.getAdapterPosition())
                    adjustment.setSelected(true);
                else
                    adjustment.setSelected(false);
            }

            // A full refresh redraws both the old and the new selected icon.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // setItems must run before the RecyclerView queries the count.
        return items.size();
    }

    /**
     * If there's an already "checked" item fire the listener,
     * otherwise do nothing.
     */
    private void notifySelected() {
        // Checks the whole list for
        // a "checked" item
        if(items != null && listener != null){
            // Every selected item fires a call, so if two flags are set the listener runs twice,
            // with the later one last.
            for (ColorAdjustment adjustment : items) {
                if(adjustment.isSelected()){
                    listener.call(adjustment);
                }
            }
        }
    }

    /**
     * The list is kept by reference; selection changes write into the caller's objects.
     */
    public void setItems(List<ColorAdjustment> items) {
        this.items = items;
        notifySelected();
        this.notifyDataSetChanged();
    }

    public void setListener(Callback<ColorAdjustment> listener){
        this.listener = listener;
        // With items already set, this reports the current selection immediately.
        notifySelected();
    }
}
