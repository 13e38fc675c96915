package net.talriren.editor.ui.activity;

import net.talriren.editor.listener.Callback;

/**
 * Description: forwards a selected sticker path to the sticker selection screen
 *  <p>
 */
final class StickerStringConsumer implements Callback<String> {

    /**
     * owner activity
     */
    private final StickerSelectActivity activity;

    private StickerStringConsumer(StickerSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * Create callback based on sticker selection activity object
     *
     * @param activity owner activity
     *
     * @return callback
     */
    public static Callback<String> create(StickerSelectActivity activity) {
        return new StickerStringConsumer(activity);
    }

    /**
     * The string is handed to openSticker as is. No null or empty check happens here, so the
     * activity sees every value delivered.
     */
    @Override
    public void call(String path) {
        activity.openSticker(path);
    }
}
