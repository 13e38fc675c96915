/*
 * Connects a StickerSelectActivity to its layout. The constructor assigns the two RecyclerViews
 * and the header TextView by id and attaches a debounced listener on the back button that calls
 * back(). unbind() nulls those fields and detaches the listener, and it throws if called twice.
 */
package net.talriren.editor.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.talriren.editor.women_style.R;

public class StickerSelectActivity_ViewBinding implements Unbinder {
  private StickerSelectActivity target;

  private View backView;

  public StickerSelectActivity_ViewBinding(final StickerSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.bottomRecycler = Utils.findRequiredViewAsType(source, R.id.sticker_bottom_recycler, "field 'bottomRecycler'", RecyclerView.class);
    target.stickerRecycler = Utils.findRequiredViewAsType(source, R.id.sticker_item_recycler, "field 'stickerRecycler'", RecyclerView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.tv_sticker_header, "field 'headerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
    backView = view;
    // The debouncing listener ignores repeat clicks until its re-enable post runs, so back() runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    StickerSelectActivity target = this.target;
    // A second unbind() fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomRecycler = null;
    target.stickerRecycler = null;
    target.headerText = null;

    // The listener is removed so the back view no longer keeps the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
