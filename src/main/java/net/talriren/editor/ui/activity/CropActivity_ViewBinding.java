/*
 * Connects CropActivity to its layout. It fills the main image view, the crop overlay and the
 * recycler, and routes the rotate, save and back buttons to the matching methods. Each
 * findRequired call fails if its id is missing from source, so the layout must hold all six views.
 * unbind nulls target first and then clears the three view fields and the three listeners. A
 * second unbind therefore throws IllegalStateException instead of touching views again.
 */
package net.talriren.editor.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.talriren.editor.ui.view.CropImageView;
import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.women_style.R;

public class CropActivity_ViewBinding implements Unbinder {
  private CropActivity target;

  /**
   * The three button views are stored only so unbind can detach their listeners.
   */
  private View rotateButton;

  private View saveButton;

  private View backButton;

  public CropActivity_ViewBinding(final CropActivity target, View source) {
    this.target = target;

    View view;
    target.mainImageView = Utils.findRequiredViewAsType(source, R.id.mainImage, "field 'mainImageView'", ImageViewTouch.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_view, "field 'cropImageView'", CropImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.crop_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_rotate, "method 'rotate'");
    rotateButton = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one is let through
    // again, so a double tap does not rotate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rotate();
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
    CropActivity target = this.target;
    // This null check guards against a repeated unbind, because target is cleared on the line
    // after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainImageView = null;
    target.cropImageView = null;
    target.recyclerView = null;

    rotateButton.setOnClickListener(null);
    rotateButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
