/*
 * Shows the adjustment list as a horizontal strip above one seek bar. Choosing an adjustment loads
 * its range and value into the bar. Dragging the bar writes the value back into that
 * ColorAdjustment, and releasing the bar hands the whole list to the callback. The order of calls
 * matters: newInstance stores the list and the callback, onCreateView binds the views, and
 * onViewCreated builds the adapter. There, setListener calls showSubTool for an adjustment that is
 * already selected, and showSubTool writes into the views bound earlier.
 */
package net.talriren.editor.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.talriren.editor.adjustment.ColorAdjustment;
import net.talriren.editor.listener.Callback;
import net.talriren.editor.ui.activity.adapter.SubToolAdapter;
import net.talriren.editor.women_style.R;

public class AdjustmentSubToolFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.tools_recycler_view) RecyclerView subToolRecycler;
    @BindView(R.id.action_recycler_view) RecyclerView optionsRecycler;
    @BindView(R.id.action_seekbar) SeekBar actionSeekBar;
    @BindView(R.id.seekbar_container) RelativeLayout seekbarContainer;
    @BindView(R.id.sub_tool_seekbar_title) TextView seekbarTitle;
    @BindView(R.id.sub_tool_seekbar_progress) TextView seekbarProgress;

    /**
     * The adjustment the seek bar edits. newInstance presets it from the selected flags, and each
     * showSubTool call replaces it.
     */
    private ColorAdjustment selectedSubTool;

    /**
     * Receives the full list, not just the changed item, each time the bar is released.
     */
    Callback<List<ColorAdjustment>> listener;
    List<ColorAdjustment> subTools;
    SubToolAdapter subToolAdapter;
    public static AdjustmentSubToolFragment newInstance(List<ColorAdjustment> subTools, Callback<List<ColorAdjustment>> listener) {
        AdjustmentSubToolFragment r = new AdjustmentSubToolFragment();
        // If more than one adjustment is selected, the last one in the list wins.
        for (ColorAdjustment subTool : subTools) {
            if (subTool.isSelected())
                r.setSelectedSubTool(subTool);
        }
        r.subTools = subTools;
        r.listener = listener;
        return r;
    }
    /**
     * Called by the adapter on each click, and once from setListener for an adjustment that is
     * already selected.
     */
    final void showSubTool(ColorAdjustment subTool){
        selectedSubTool = subTool;
        seekbarTitle.setText(subTool.getTitle());
        // Setting max to 0 first clamps the old progress to 0, so the previous adjustment's value
        // does not carry over into the new range.
        actionSeekBar.setMax(0);
        this.actionSeekBar.setMax(subTool.getMax());
        // This is a programmatic change, so onProgressChanged sees fromUser as false and does not
        // write back to the model.
        this.actionSeekBar.setProgress(subTool.getProgress());
        seekbarProgress.setText(""+subTool.getProgress());
    }
    public void setSelectedSubTool(ColorAdjustment selectedSubTool) {
        this.selectedSubTool = selectedSubTool;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with ToolFragment; here only the seek bar panel is used, so the
        // options list is hidden.
        View v = inflater.inflate(R.layout.fragment_subtool, null);
        ButterKnife.bind(this, v);

        seekbarContainer.setVisibility(View.VISIBLE);
        optionsRecycler.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label follows every change, including programmatic ones from showSubTool.
        seekbarProgress.setText(""+progress);
        // Only user drags write back to the model, so the programmatic setProgress in showSubTool
        // leaves values untouched. A drag before any adjustment is selected changes none.
        if (fromUser && selectedSubTool != null)
            selectedSubTool.setProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Runs on every release, even when no adjustment is selected.
        listener.call(subTools);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Given a layout manager even though this fragment keeps it hidden.
        optionsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        subToolAdapter = new SubToolAdapter();
        // With no listener yet, setItems reports nothing; the following setListener call reports
        // the preselected adjustment to showSubTool.
        subToolAdapter.setItems(subTools);
        subToolAdapter.setListener(this::showSubTool);
        subToolRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        subToolRecycler.setAdapter(subToolAdapter);

        actionSeekBar.setOnSeekBarChangeListener(this);
    }
}
