package net.talriren.editor.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.talriren.editor.women_style.R;

/**
 * ButterKnife binding for ToolFragment. It finds each bound view by id, checks its type and
 * assigns it to the fragment, then reads the integer resource once at bind time; unbind nulls the
 * view fields again.
 */
public class ToolFragment_ViewBinding implements Unbinder {
  private ToolFragment target;

  public ToolFragment_ViewBinding(ToolFragment target, View source) {
    this.target = target;

    target.toolRecycler = Utils.findRequiredViewAsType(source, R.id.tools_recycler_view, "field 'toolRecycler'", RecyclerView.class);
    target.actionRecycler = Utils.findRequiredViewAsType(source, R.id.action_recycler_view, "field 'actionRecycler'", RecyclerView.class);
    target.optionsSeekBar = Utils.findRequiredViewAsType(source, R.id.action_seekbar, "field 'optionsSeekBar'", SeekBar.class);
    target.seekbarContainer = Utils.findRequiredViewAsType(source, R.id.seekbar_container, "field 'seekbarContainer'", RelativeLayout.class);
    target.seekbarTitle = Utils.findRequiredViewAsType(source, R.id.sub_tool_seekbar_title, "field 'seekbarTitle'", TextView.class);
    target.seekbarProgress = Utils.findRequiredViewAsType(source, R.id.sub_tool_seekbar_progress, "field 'seekbarProgress'", TextView.class);
    // The resource is read through the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once here; later changes to resources do not update the field.
    target.seekbarNumber = res.getInteger(R.integer.random_seekbar_num);
  }

  @Override
  public void unbind() {
    ToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are reset; seekbarNumber is a primitive and keeps its value.
    target.toolRecycler = null;
    target.actionRecycler = null;
    target.optionsSeekBar = null;
    target.seekbarContainer = null;
    target.seekbarTitle = null;
    target.seekbarProgress = null;
  }
}
