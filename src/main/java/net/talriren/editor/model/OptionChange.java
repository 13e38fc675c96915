package net.talriren.editor.model;

import net.talriren.editor.type.OptionType;
import net.talriren.editor.type.SeekBarMode;

/**
 * One change of a tool option: which option, its new value and, for seek bars, whether the drag
 * has ended.
 */
public class OptionChange {
    private final OptionType type;
    private final Object value;
    private final SeekBarMode seekBarMode;

    public OptionChange(OptionType type, Object value) {
        this(type, value, SeekBarMode.DEFAULT);
    }

    public OptionChange(OptionType type, Object value, SeekBarMode seekBarMode) {
        this.type = type;
        this.value = value;
        this.seekBarMode = seekBarMode;
    }

    public OptionType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public SeekBarMode getSeekBarMode() {
        return seekBarMode;
    }
}
