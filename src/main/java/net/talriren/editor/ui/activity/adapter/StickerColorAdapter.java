/*
 * Shows color choices for a sticker and reports the chosen color to the EditListener from
 * ListenerRecyclerAdapter. When a sticker bitmap has been given, each row previews that sticker
 * tinted with the row's color; otherwise the row shows a plain swatch. A tap runs through the
 * row's click listener into handleClick, which reports the color, keeps the selected flag on the
 * tapped option only and rebinds every row.
 */
package net.talriren.editor.ui.activity.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.talriren.editor.model.ColorOption;
import net.talriren.editor.ui.base.ListenerRecyclerAdapter;
import net.talriren.editor.women_style.R;

public class StickerColorAdapter extends ListenerRecyclerAdapter {

    private List<ColorOption> colors = null;
    private Bitmap bitmap = null;

    /**
     * Returns a new ARGB_8888 copy, which keeps alpha, drawn over itself through a MULTIPLY filter.
     * Each channel becomes source times color over 255, e.g. red 200 with color red 128 gives
     * about 100.
     */
    private Bitmap tint(Bitmap sourceBitmap, int destinationColor) {
        // Copying with the mutable flag set yields a bitmap a Canvas may draw into, since a Canvas
        // cannot be built on an immutable bitmap.
        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap).copy(Bitmap
                .Config.ARGB_8888, true);
        Paint p = new Paint();
        ColorFilter filter = new PorterDuffColorFilter(destinationColor,
                PorterDuff.Mode.MULTIPLY);
        p.setColorFilter(filter);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(resultBitmap, 0, 0, p);
        return resultBitmap;
    }

    public StickerColorAdapter() {

    }

    /**
     * No rebind is requested here, so the new bitmap appears when rows are next bound, for example
     * after setColors or a tap.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * With no listener set the tap has no effect; otherwise the option at the current adapter
     * position becomes the only selected one.
     */
    void handleClick(RecyclerView.ViewHolder viewHolder, View view) {
        if (getListener() != null) {
            getListener().onColorSelected(colors.get(viewHolder.getAdapterPosition()).getColor());
            for (int i = 0; i < colors.size(); i++) {
                ColorOption colorItem = colors.get(i);
                if (i == viewHolder.getAdapterPosition()) {
                    colorItem.setSelected(true);
                } else {
                    colorItem.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setColors(List<ColorOption> colors) {
        this.colors = colors;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StickerColorViewHolder holder = (StickerColorViewHolder) viewHolder;

        holder.label.setText(colors.get(i).getName());
        // The selected state goes on the touch area, not the icon, and is cleared for unselected
        // rows because holders are reused.
        if (colors.get(i).isSelected()) {
            holder.touchArea.setSelected(true);
        } else {
            holder.touchArea.setSelected(false);
        }

        if (bitmap == null) {
            holder.icon.setImageDrawable(new ColorDrawable(colors.get(i).getColor()));
        } else {
            // A fresh tinted copy is made on every bind, so the shared bitmap itself is never
            // drawn on here.
            holder.icon.setImageBitmap(tint(bitmap, colors.get(i).getColor()));
        }

        holder.touchArea.setOnClickListener(StickerColorItemClickListener.create(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sticker_color_item, null);
        StickerColorViewHolder viewHolder = new StickerColorViewHolder(v);
        return viewHolder;
    }

    private class StickerColorViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private LinearLayout touchArea;
        private TextView label;

        public StickerColorViewHolder(View itemView) {
            super(itemView);

            this.icon = itemView.findViewById(R.id.icon);
            this.touchArea = itemView.findViewById(R.id.touch);
            this.label = itemView.findViewById(R.id.text);
        }
    }
}
