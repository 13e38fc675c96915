/*
 * Connects FrameActivity to its layout: it fills the imageView and recyclerView fields and sends
 * back and save clicks, through debounced listeners, to the matching methods. Each findRequired
 * call fails when its id is not under source. unbind releases the two fields and both listeners,
 * and it works only once.
 */
package net.talriren.editor.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.women_style.R;

public class FrameActivity_ViewBinding implements Unbinder {
  private FrameActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View backButton;

  private View saveButton;

  public FrameActivity_ViewBinding(final FrameActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'imageView'", ImageViewTouch.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    FrameActivity target = this.target;
    // target becomes null on the first unbind, so calling it again throws here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.recyclerView = null;

    backButton.setOnClickListener(null);
    backButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
