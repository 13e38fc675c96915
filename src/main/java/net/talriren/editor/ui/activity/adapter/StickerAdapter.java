package net.talriren.editor.ui.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.talriren.editor.listener.Callback;
import net.talriren.editor.women_style.R;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Decoded bitmaps are cached in memory, so rows scrolled back into view are not decoded again
     * from assets; the loader drawable shows until the image is ready.
     */
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .showImageOnLoading(R.drawable.ic_sticker_loader)
            .build();
    /**
     * Asset-relative paths, one per row, in the order AssetManager.list returns them, for example
     * "stickers/x/a.png".
     */
    private List<String> stickerPaths = new ArrayList<>();

    /**
     * Null until setListener runs; clicks made before then do nothing.
     */
    Callback<String> listener = null;

    public StickerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clearing first keeps the previous folder's entries from mixing in. If list throws, the stack
     * trace is printed and the list stays empty.
     */
    private void listAssets(String currentPath) {
        stickerPaths.clear();
        try {
            for (String sticker : context.getAssets().list(currentPath)) {
                stickerPaths.add(currentPath + File.separator + sticker);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This runs even after a failure, so an empty folder or a failed listing replaces the old
        // rows with none.
        notifyDataSetChanged();
    }

    public void loadFolder(String folderName) {
        listAssets("stickers/" + folderName);
    }

    public void setListener(Callback<String> listener) {
        this.listener = listener;
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon = null;
        public LinearLayout touchArea = null;

        public StickerViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.icon);
            touchArea = v.findViewById(R.id.touch);
        }

    }

    /**
     *
     * Custom click event methods.
     */
    void onItemClick(StickerViewHolder holder, View v) {
        if(listener != null){
            // The path comes from the tag set in onBindViewHolder, so a recycled holder reports
            // the item it currently shows.
            listener.call((String) holder.icon.getTag());
        }
    }

    @Override
    public int getItemCount() {
        return stickerPaths.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StickerViewHolder holder = (StickerViewHolder) viewHolder;
        String path = stickerPaths.get(i);

        ImageLoader.getInstance().displayImage("assets://"+path, holder.icon, imageOptions);

        // The tag is set again on every bind because holders are reused for other positions.
        holder.icon.setTag(path);

        // Each bind sets a new listener, which replaces the one from the holder's earlier item.
        holder.touchArea.setOnClickListener(v -> onItemClick(holder, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_sticker_item, null);
        StickerViewHolder vh = new StickerViewHolder(v);
        return vh;
    }
}
