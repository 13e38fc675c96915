/*
 * Connects AdjustmentActivity to its layout: it fills the imageView field and sends clicks on the
 * save and back buttons to save and back. It uses debounced listeners, so a quick double tap runs
 * the method once. Each findRequired call fails if its id is missing from source. unbind clears
 * the field and both listeners, and it can run only once.
 */
package net.talriren.editor.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.women_style.R;

public class AdjustmentActivity_ViewBinding implements Unbinder {
  private AdjustmentActivity target;

  /**
   * The button views are kept only so unbind can remove their listeners later.
   */
  private View saveButton;

  private View backButton;

  public AdjustmentActivity_ViewBinding(final AdjustmentActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'imageView'", ImageViewTouch.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AdjustmentActivity target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    saveButton.setOnClickListener(null);
    saveButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
