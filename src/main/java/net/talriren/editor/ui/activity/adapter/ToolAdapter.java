/*
 * Lists editing tools as icon and label rows and reports the tapped tool's type to a ToolCallback.
 * It keeps no selection state, so a tap only passes the type on. setTools must be called before
 * layout, since getItemCount reads the list without a null check.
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

import net.talriren.editor.listener.ToolCallback;
import net.talriren.editor.model.ToolItem;
import net.talriren.editor.women_style.R;

public class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ToolItem> tools = null;
    private ToolCallback listener = null;

    public ToolAdapter() {
    }

    /**
     * The type is taken from the ToolItem at the adapter position current at click time; with no
     * listener the tap is dropped.
     */
    void handleClick(RecyclerView.ViewHolder viewHolder, View view) {
        if (listener != null) {
            listener.onToolSelected(tools.get(viewHolder.getAdapterPosition()).getType());
        }
    }

    public void setTools(List<ToolItem> tools) {
        this.tools = tools;
        notifyDataSetChanged();
    }

    public void setListener(ToolCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ToolViewHolder holder = (ToolViewHolder) viewHolder;

        holder.icon.setImageResource(tools.get(i).getIconResId());
        holder.label.setText(tools.get(i).getLabel());

        // A new click listener bound to this holder is set on every bind, replacing the one from
        // the row's previous use.
        holder.touchArea.setOnClickListener(ToolItemClickListener.create(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_tool_item, null);
        ToolViewHolder viewHolder = new ToolViewHolder(v);
        return viewHolder;
    }

    private class ToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView label;
        private LinearLayout touchArea;

        public ToolViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.icon);
            this.label = itemView.findViewById(R.id.text);
            this.touchArea = itemView.findViewById(R.id.touch);
        }
    }
}
