/*
 * Shows a strip of SubTools, and choosing one passes its BaseOption to showOption. showOption
 * switches the lower panel by the option's view type: a seek bar, a nested list driven by the
 * option's own adapter, or an immediate event with no panel change. Changes go out to the
 * EventListener as OptionChange objects: one for each user drag step, then a final one marked
 * SEEKBAR_STOP on release. The strip adapter calls showOption for a checked sub-tool as soon as
 * its listener is set, which happens in onViewCreated after the views are bound.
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

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.talriren.editor.listener.EventListener;
import net.talriren.editor.listener.ItemClickHandler;
import net.talriren.editor.model.OptionChange;
import net.talriren.editor.type.SeekBarMode;
import net.talriren.editor.tool.option.base.BaseOption;
import net.talriren.editor.tool.option.base.NonSelectableOption;
import net.talriren.editor.tool.option.base.RecyclerOption;
import net.talriren.editor.tool.option.base.SeekBarOption;
import net.talriren.editor.tool.subtool.SubTool;
import net.talriren.editor.ui.activity.adapter.SubToolStripAdapter;
import net.talriren.editor.women_style.R;

public class ToolFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.tools_recycler_view)
    RecyclerView toolRecycler;
    @BindView(R.id.action_recycler_view)
    RecyclerView actionRecycler;
    @BindView(R.id.action_seekbar)
    SeekBar optionsSeekBar;
    @BindView(R.id.seekbar_container)
    RelativeLayout seekbarContainer;
    @BindView(R.id.sub_tool_seekbar_title)
    TextView seekbarTitle;
    @BindView(R.id.sub_tool_seekbar_progress)
    TextView seekbarProgress;
    @BindInt(R.integer.random_seekbar_num)
    int seekbarNumber;

    List<SubTool> items;
    /**
     * Null until the first seek-bar option is shown; the seek bar handlers send nothing while it
     * is null.
     */
    SeekBarOption selectedOption = null;
    EventListener listener;
    SubToolStripAdapter toolAdapter;

    /**
     * Items and listener are plain fields, set before the view exists.
     */
    public static ToolFragment newInstance(List<SubTool> items, EventListener listener) {
        ToolFragment r = new ToolFragment();
        r.items = items;
        r.listener = listener;
        return r;
    }

    private void showSeekbar() {
        seekbarContainer.setVisibility(View.VISIBLE);
        actionRecycler.setVisibility(View.GONE);
    }

    /**
     * Called by the strip adapter on each click, and once from setListener for a sub-tool that is
     * already checked.
     */
    final void showOption(BaseOption option){
        switch (option.getViewType()) {
            case SEEKBAR:
                final SeekBarOption seekBarOption = (SeekBarOption) option;
                selectedOption = seekBarOption;
                seekbarTitle.setText(seekBarOption.getTitle());
                // Setting max to 0 first clamps the old progress, so the previous option's value
                // does not carry over.
                optionsSeekBar.setMax(0);
                optionsSeekBar.setMax(seekBarOption.getMax());
                // This is programmatic, so onProgressChanged sees fromUser as false and sends no
                // event.
                optionsSeekBar.setProgress(seekBarOption.getProgress());
                seekbarProgress.setText("" + seekBarOption.getProgress());

                showSeekbar();
                break;
            case RECYCLER:
                RecyclerOption recyclerOption = (RecyclerOption) option;
                // The option's adapter must implement ItemClickHandler or the cast fails; its
                // listener is replaced each time the option is shown.
                showRecycler();
                ((ItemClickHandler)recyclerOption.getAdapter()).setListener(data -> onRecyclerItemSelected(recyclerOption, data));
                actionRecycler.setAdapter(recyclerOption.getAdapter());
                break;
            // The panel is left as it was and selectedOption keeps the last seek-bar option; the
            // event carries null data.
            case NON_SELECTABLE:
                final NonSelectableOption nonSelectableOption = (NonSelectableOption) option;
                listener.onSettingChanged(new OptionChange(nonSelectableOption.getOptionType(), null));
        }
    }

    private void showRecycler() {
        seekbarContainer.setVisibility(View.GONE);
        actionRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps the chosen item with the option's type and forwards it unchanged.
     */
    void onRecyclerItemSelected(RecyclerOption option, Object data) {
        listener.onSettingChanged(new OptionChange(option.getOptionType(), data));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // The same layout as AdjustmentSubToolFragment; the panel shown depends on the option
        // type.
        View v = inflater.inflate(R.layout.fragment_subtool, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekbarProgress.setText("" + progress);
        // Only user drags change the option's stored progress, so reopening it shows the last
        // dragged value.
        if (fromUser && selectedOption != null) {
            selectedOption.setProgress(progress);
            listener.onSettingChanged(new OptionChange(selectedOption.getOptionType(), progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (selectedOption != null) {
            // The release event carries the final progress with SEEKBAR_STOP, so a listener can
            // tell a finished drag from the intermediate steps.
            listener.onSettingChanged(new OptionChange(selectedOption.getOptionType(), seekBar.getProgress(), SeekBarMode.SEEKBAR_STOP));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolAdapter = new SubToolStripAdapter();
        // The adapter keeps this list; its checked flags become the strip's selection.
        toolAdapter.setItems(items);
        // Set after setItems so a checked sub-tool is shown at once through showOption.
        toolAdapter.setListener(this::showOption);

        toolRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        toolRecycler.setAdapter(toolAdapter);
        optionsSeekBar.setOnSeekBarChangeListener(this);

        // The nested option adapters scroll horizontally, like the strip.
        actionRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }
}
