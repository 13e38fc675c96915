package net.talriren.editor.listener;

/**
 * Told which item of an option list was picked: a colour or a font path.
 */
public interface EditListener {
    void onItemSelected(Object data);

    default void onColorSelected(int color) {
        onItemSelected(color);
    }

    default void onFontSelected(String path) {
        onItemSelected(path);
    }
}
