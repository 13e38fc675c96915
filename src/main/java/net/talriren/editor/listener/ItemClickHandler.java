package net.talriren.editor.listener;

/**
 * An option list adapter that reports its picks to an EditListener.
 */
public interface ItemClickHandler {
    void setListener(EditListener listener);
}
