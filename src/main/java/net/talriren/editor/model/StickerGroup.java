package net.talriren.editor.model;

import java.util.List;

/**
 * The sticker groups listed in assets stickers/data.json, read by Gson.
 */
public class StickerGroup {
    private List<StickerItem> items;

    public List<StickerItem> getItems() {
        return items;
    }

    /**
     * One group: its name, its folder under assets stickers/ and its icon path there.
     */
    public static class StickerItem {
        private String name;
        private String folder;
        private String path;
        private boolean selected;

        public String getName() {
            return name;
        }

        public String getFolder() {
            return folder;
        }

        public String getPath() {
            return path;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
