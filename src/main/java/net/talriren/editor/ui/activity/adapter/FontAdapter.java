/*
 * Lists fonts from the app's assets, drawing each row's label in its own typeface, and reports the
 * tapped font's asset path to the EditListener from ListenerRecyclerAdapter. The selected flag on
 * each FontItem drives both the label's selected state and the replay in setListener. A tap flows
 * from the row's click listener into handleClick, which reports the path, moves the selection and
 * rebinds all rows.
 */
package net.talriren.editor.ui.activity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.talriren.editor.listener.EditListener;
import net.talriren.editor.model.FontItem;
import net.talriren.editor.ui.base.ListenerRecyclerAdapter;
import net.talriren.editor.women_style.R;

public class FontAdapter extends ListenerRecyclerAdapter {

    private Context context;
    private List<FontItem> fonts = null;

    public FontAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the tapped entry keeps its selected flag; with no listener set nothing is reported or
     * changed.
     */
    void handleClick(RecyclerView.ViewHolder viewHolder, View view) {
        if (getListener() != null) {
            getListener().onFontSelected(fonts.get(viewHolder.getAdapterPosition()).getPath());
            for (int i = 0; i < fonts.size(); i++) {
                FontItem fontItem = fonts.get(i);
                if (i == viewHolder.getAdapterPosition()) {
                    fontItem.setSelected(true);
                } else {
                    fontItem.setSelected(false);
                }
            }

            notifyDataSetChanged();
        }
    }

    public void setFonts(List<FontItem> fonts) {
        this.fonts = fonts;
        notifyDataSetChanged();
    }

    /**
     * Replays the current selection to a newly set listener, so it learns the font already chosen
     * without a tap. Every entry flagged as selected is reported in list order; nothing is sent
     * while fonts is still null or when the listener is null.
     */
    @Override
    public void setListener(EditListener listener) {
        super.setListener(listener);
        if (fonts != null && listener != null) {
            for (FontItem font : fonts) {
                if (font.isSelected()) {
                    listener.onFontSelected(font.getPath());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FontViewHolder holder = (FontViewHolder) viewHolder;
        // The typeface is loaded from the asset path on each bind, so the path stored in FontItem
        // must be relative to the assets folder.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fonts.get(i).getPath());
        holder.label.setTypeface(typeface);
        if (fonts.get(i).isSelected()) {
            holder.label.setSelected(true);
        } else {
            holder.label.setSelected(false);
        }
        holder.touchArea.setOnClickListener(FontItemClickListener.create(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_font_item, null);
        FontViewHolder viewHolder = new FontViewHolder(v);
        return viewHolder;
    }

    private class FontViewHolder extends RecyclerView.ViewHolder {
        private TextView label;
        private LinearLayout touchArea;

        public FontViewHolder(View itemView) {
            super(itemView);
            this.label = itemView.findViewById(R.id.text);
            this.touchArea = itemView.findViewById(R.id.touch);
        }
    }
}
