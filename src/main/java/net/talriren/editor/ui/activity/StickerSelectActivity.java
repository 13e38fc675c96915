/*
 * Shows sticker groups in a horizontal strip and the chosen group's stickers in a three-column
 * grid. onCreate binds the views and prepares the image loader. It then parses a bundled JSON
 * asset into a StickerGroup with Gson and gives it to the strip's adapter. Each adapter gets a
 * listener created from this activity. openSticker starts StickerActivity with a file path and
 * closes this screen. showHeaderAndItems retitles the grid and reloads it from a group folder.
 */
package net.talriren.editor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.talriren.editor.model.StickerGroup;
import net.talriren.editor.ui.activity.adapter.StickerAdapter;
import net.talriren.editor.ui.activity.adapter.StickerSelectionAdapter;
import net.talriren.editor.ui.base.ImageLoaderActivity;
import net.talriren.editor.utils.AssetBitmaps;
import net.talriren.editor.women_style.R;

public class StickerSelectActivity extends ImageLoaderActivity {


    @BindView(R.id.sticker_item_recycler)
    RecyclerView stickerRecycler;

    @BindView(R.id.sticker_bottom_recycler)
    RecyclerView bottomRecycler;

    /**
     * This adapter and stickerAdapter are created in onCreate, not bound by Butter Knife, so they
     * are null until then.
     */
    StickerSelectionAdapter bottomAdapter;
    @BindView(R.id.tv_sticker_header)
    TextView headerText;
    StickerAdapter stickerAdapter;


    @OnClick(R.id.back_btn)
    void back() {
        finish();
    }

    /**
     * The file travels under the "path" extra. Calling finish() removes this picker from the back
     * stack, so leaving StickerActivity does not return here.
     */
    void openSticker(String file) {
        Intent intent = new Intent(this, StickerActivity.class);
        intent.putExtra("path", file);
        startActivity(intent);
        finish();
    }

    /**
     * stickerAdapter must already exist, so this works only after onCreate has run.
     */
    void showHeaderAndItems(StickerGroup.StickerItem item) {
        headerText.setText(item.getName());
        stickerAdapter.loadFolder(item.getFolder());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_select);
        ButterKnife.bind(this);
        ensureImageLoader();
        String content = AssetBitmaps.readAssetText(this, "stickers/data.json");
        // Gson returns null for empty text, and that null would reach setGroup below.
        StickerGroup groups = new Gson().fromJson(content, StickerGroup.class);
        stickerAdapter = new StickerAdapter(this);
        // The grid lays out three stickers per row.
        stickerRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        stickerRecycler.setAdapter(stickerAdapter);
        stickerAdapter.setListener(StickerStringConsumer.create(this));


        // Horizontal, not reversed: the first group appears at the left.
        bottomRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bottomAdapter = new StickerSelectionAdapter(this);
        bottomAdapter.setListener(StickerItemConsumer.create(this)
        );
        bottomAdapter.setGroup(groups);
        bottomRecycler.setAdapter(bottomAdapter);


    }
}
