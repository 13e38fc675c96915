/*
 * ButterKnife binding for TextPopupFragment. It wires btn_next to saveTextImage and btn_back to
 * close through DebouncingOnClickListener, which drops a click that comes too soon after another;
 * unbind removes both listeners.
 */
package net.talriren.editor.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.talriren.editor.women_style.R;

public class TextPopupFragment_ViewBinding implements Unbinder {
  private TextPopupFragment target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View nextButton;

  private View backButton;

  public TextPopupFragment_ViewBinding(final TextPopupFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'saveTextImage'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveTextImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'close'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    TextPopupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops clicks from reaching the fragment after unbinding.
    nextButton.setOnClickListener(null);
    nextButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
