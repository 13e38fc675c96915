/*
 * Connects a StickerActivity to its inflated layout. The constructor finds the image and sticker
 * views by id and stores them in the activity's fields. It also attaches debounced click listeners
 * that call back() and save(). unbind() clears all of this and may run only once per binding.
 */
package net.talriren.editor.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.talriren.editor.ui.view.StickerView;
import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.women_style.R;

public class StickerActivity_ViewBinding implements Unbinder {
  private StickerActivity target;

  private View backView;

  private View saveView;

  public StickerActivity_ViewBinding(final StickerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'imageView'", ImageViewTouch.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_panel, "field 'stickerView'", StickerView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so a fast double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    StickerActivity target = this.target;
    // The target is nulled first, so a second unbind() fails here instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.stickerView = null;

    // The listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
