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
import net.talriren.editor.tool.option.base.BaseOption;
import net.talriren.editor.tool.subtool.SubTool;
import net.talriren.editor.women_style.R;

/**
 * Horizontal strip of SubTool items. A click checks one item, unchecks the others it reaches, and
 * reports the clicked item's option.
 */
public class SubToolStripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * List of items to display
     */
    private List<SubTool> items = null;

    private Callback<BaseOption> listener = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_sub_tool_item, null);
        ToolViewHolder vh = new ToolViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ToolViewHolder holder = (ToolViewHolder) viewHolder;

        // Check if the item is "selected"
        if(items.get(i).isChecked()){
            holder.icon.setSelected(true);
        }else {
            holder.icon.setSelected(false);
        }

        // Set the data
        holder.icon.setImageResource(items.get(i).getIcon());
        holder.title.setText(items.get(i).getTitle());

        holder.touchArea.setOnClickListener(v -> onItemClick(holder, v));
    }


    private class ToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;
        private LinearLayout touchArea;

        public ToolViewHolder(View v) {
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
            // The listener runs before the checked flags change, so during the callback the list
            // still holds the previous state.
            listener.call(items.get(holder.getAdapterPosition()).getOption());
            // Stop at a clicked item that is not visible, leaving the states as they are
            for (int i=0; i<items.size(); i++) {
                SubTool subTool = items.get(i);
                // A hidden item that is clicked stops the loop before any state changes.
                if(!items.get(holder.getAdapterPosition()).isVisible())
                    break;

                if(i == holder.getAdapterPosition())
                    subTool.setChecked(true);
                else
                    subTool.setChecked(false);
            }

            // A full refresh is used because up to two rows change their selected look.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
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
            // This fires once for every checked item, not only the first. It runs from both
            // setItems and setListener, so whichever of the two is called second delivers the
            // initial option.
            for (SubTool subTool : items) {
                if(subTool.isChecked()){
                    listener.call(subTool.getOption());
                }
            }
        }
    }

    public void setItems(List<SubTool> items) {
        this.items = items;
        notifySelected();
        this.notifyDataSetChanged();
    }

    public void setListener(Callback<BaseOption> listener){
        this.listener = listener;
        notifySelected();
    }
}
