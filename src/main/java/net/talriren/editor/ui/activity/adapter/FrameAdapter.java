/*
 * Lists frame thumbnails found in the assets folder frame/thumb and, on a tap, reports the path of
 * the matching full frame. The constructor fills the list at once, so the adapter needs no further
 * data. Each bind loads a thumbnail through Universal Image Loader and stores its asset path as
 * the image view's tag; handleClick reads that tag back, keeping the reported path tied to the
 * tapped row.
 */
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

public class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> frames = new ArrayList<>();
    private Context context;
    private DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
            .showImageOnLoading(R.drawable.ic_sticker_loader).build();

    Callback<String> callback = null;

    public FrameAdapter(Context context) {
        super();
        this.context = context;
        loadFrames("frame/thumb");
    }

    /**
     * Paths are built as folder, separator and file name, for example frame/thumb/f1.png. If
     * listing fails, the stack trace is printed and the list stays empty after the clear.
     */
    private void loadFrames(String folder) {
        frames.clear();
        try {
            for (String file : context.getAssets().list(folder)) {
                frames.add(folder + File.separator + file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void setCallback(Callback<String> callback) {
        this.callback = callback;
    }

    void handleClick(FrameViewHolder frameHolder, View view) {
        if (callback != null) {
            // Swaps every "thumb" in the tagged path for "border", so frame/thumb/f1.png becomes
            // frame/border/f1.png; a file name that itself contains "thumb" is changed too.
            callback.call(frameHolder.thumb.getTag().toString().replace("thumb", "border"));
        }
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameViewHolder frameHolder = (FrameViewHolder) holder;
        final String frame = frames.get(position);
        ImageLoader.getInstance().displayImage("assets://" + frame,
                frameHolder.thumb, options);
        frameHolder.thumb.setTag(frame);
        frameHolder.touchArea.setOnClickListener(FrameItemClickListener.create(this, frameHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, null);
        return new FrameViewHolder(itemView);
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout touchArea;
        public ImageView thumb;

        public FrameViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.icon);
            touchArea = itemView.findViewById(R.id.touch);
        }
    }
}
