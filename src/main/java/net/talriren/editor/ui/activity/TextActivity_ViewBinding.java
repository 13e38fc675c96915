/*
 * Connects a TextActivity to its layout. The constructor assigns the zoomable image view, the text
 * sticker view and the popup container by id. It attaches debounced listeners that call back() and
 * save(). unbind() nulls those fields, detaches both listeners and throws if called twice. Fields
 * must be bound before onCreate uses them, since TextActivity reads them right after binding.
 */
package net.talriren.editor.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.talriren.editor.ui.view.TextStickerView;
import net.talriren.editor.ui.view.imagezoom.ImageViewTouch;
import net.talriren.editor.women_style.R;

public class TextActivity_ViewBinding implements Unbinder {
  private TextActivity target;

  private View backView;

  private View saveView;

  public TextActivity_ViewBinding(final TextActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'imageView'", ImageViewTouch.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_panel, "field 'textView'", TextStickerView.class);
    target.popupLayout = Utils.findRequiredViewAsType(source, R.id.text_input_popup, "field 'popupLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    saveView = view;
    // Debouncing keeps a quick double tap from running save() twice. A second run would write into
    // the session and call finish() again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    TextActivity target = this.target;
    // A second unbind() fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.popupLayout = null;

    // The listeners are removed so the views no longer keep the activity reachable through the
    // anonymous classes.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
