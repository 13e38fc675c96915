package net.talriren.editor.listener;

/**
 * Hands one value back to whoever asked for it.
 */
public interface Callback<T> {
    void call(T value);
}
