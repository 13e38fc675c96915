/*
 * Gives recycler adapters one stored EditListener, set through the ItemClickHandler setter and
 * read back by subclasses with getListener.
 */
package net.talriren.editor.ui.base;

import android.support.v7.widget.RecyclerView;

import net.talriren.editor.listener.EditListener;
import net.talriren.editor.listener.ItemClickHandler;

/**
 * Holds the code that's generic among the recycler adapters.
 */
public abstract class ListenerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements ItemClickHandler {
  /**
   * Stays null until setListener is called, so code that reads getListener must allow for null.
   */
  private EditListener listener = null;

  public EditListener getListener() {
    return listener;
  }

  @Override public void setListener(EditListener listener) {
    this.listener = listener;
  }
}
