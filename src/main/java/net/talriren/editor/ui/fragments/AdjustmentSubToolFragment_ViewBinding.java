package net.talriren.editor.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.talriren.editor.women_style.R;

/**
 * ButterKnife binding for AdjustmentSubToolFragment. The constructor finds each bound id in the
 * inflated view and assigns it, type-checked, to the fragment's field; unbind sets those fields
 * back to null.
 */
public class AdjustmentSubToolFragment_ViewBinding implements Unbinder {
  private AdjustmentSubToolFragment target;

  public AdjustmentSubToolFragment_ViewBinding(AdjustmentSubToolFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted string names the field
    // in that error.
    target.subToolRecycler = Utils.findRequiredViewAsType(source, R.id.tools_recycler_view, "field 'subToolRecycler'", RecyclerView.class);
    target.optionsRecycler = Utils.findRequiredViewAsType(source, R.id.action_recycler_view, "field 'optionsRecycler'", RecyclerView.class);
    target.actionSeekBar = Utils.findRequiredViewAsType(source, R.id.action_seekbar, "field 'actionSeekBar'", SeekBar.class);
    target.seekbarContainer = Utils.findRequiredViewAsType(source, R.id.seekbar_container, "field 'seekbarContainer'", RelativeLayout.class);
    target.seekbarTitle = Utils.findRequiredViewAsType(source, R.id.sub_tool_seekbar_title, "field 'seekbarTitle'", TextView.class);
    target.seekbarProgress = Utils.findRequiredViewAsType(source, R.id.sub_tool_seekbar_progress, "field 'seekbarProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    AdjustmentSubToolFragment target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first marks the binding as cleared before the fields are reset.
    this.target = null;

    // Views are nulled so the fragment stops referencing the old hierarchy.
    target.subToolRecycler = null;
    target.optionsRecycler = null;
    target.actionSeekBar = null;
    target.seekbarContainer = null;
    target.seekbarTitle = null;
    target.seekbarProgress = null;
  }
}
