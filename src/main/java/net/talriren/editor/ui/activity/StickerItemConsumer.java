package net.talriren.editor.ui.activity;

import net.talriren.editor.listener.Callback;
import net.talriren.editor.model.StickerGroup;

/**
 * Description: forwards a selected sticker item to the sticker selection screen
 *  <p>
 */
final class StickerItemConsumer implements Callback<StickerGroup.StickerItem> {

    /**
     * activity
     */
    private final StickerSelectActivity activity;

    private StickerItemConsumer(StickerSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * create callback
     *
     * @param activity activity
     *
     * @return callback
     */
    public static Callback<StickerGroup.StickerItem> create(StickerSelectActivity activity) {
        return new StickerItemConsumer(activity);
    }

    /**
     * Every delivered item, including repeats of the same one, is forwarded to showHeaderAndItems.
     * Nothing is filtered or cached here.
     */
    @Override
    public void call(StickerGroup.StickerItem item) {
        activity.showHeaderAndItems(item);
    }
}
