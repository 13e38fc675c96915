/*
 * Base for slider options; it fixes the SEEKBAR view kind and holds the range, current value and
 * label that the subclass passes in.
 */
package net.talriren.editor.tool.option.base;

import net.talriren.editor.type.OptionType;
import net.talriren.editor.type.ViewType;

public abstract class SeekBarOption extends BaseOption {

    /**
     * The constructor overwrites these defaults, so callers never see them.
     */
    private int min = 0;
    private int max = 100;
    private int progress = 0;

    private String title = "Transformation";


    public SeekBarOption(int min, int max, int progress, String title, OptionType optionType) {
        super(ViewType.SEEKBAR, optionType);
        this.min = min;
        this.max = max;
        this.progress = progress;
        this.title = title;
    }

    /**
     * Stores the value as given, with no check against min or max, so the caller must keep it in
     * range.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }
}
