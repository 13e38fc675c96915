/*
 * Connects a WarpActivity to its layout. The constructor assigns the WarpView by id and attaches
 * debounced listeners on save and back that call save() and back(). It also copies an integer
 * resource into seekbarNumber. unbind() nulls the view field, detaches both listeners and throws
 * if called twice.
 */
package net.talriren.editor.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.talriren.editor.ui.view.WarpView;
import net.talriren.editor.women_style.R;

public class WarpActivity_ViewBinding implements Unbinder {
  private WarpActivity target;

  private View saveView;

  private View backView;

  public WarpActivity_ViewBinding(final WarpActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view is not a WarpView.
    target.warpView = Utils.findRequiredViewAsType(source, R.id.warpView, "field 'warpView'", WarpView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    saveView = view;
    // Debouncing keeps a quick double tap from storing the warped bitmap twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });

    // The resource is read through the source view's context, and its value is copied once at bind
    // time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.seekbarNumber = res.getInteger(R.integer.random_seekbar_num);
  }

  @Override
  public void unbind() {
    WarpActivity target = this.target;
    // A second unbind() fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // seekbarNumber is a primitive copy, so it keeps its value after unbind.
    target.warpView = null;

    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
