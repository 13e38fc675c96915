/*
 * Common base for every option. It fixes two things at construction, the kind of view that shows
 * the option and the option type, and neither can change afterward.
 */
package net.talriren.editor.tool.option.base;

import net.talriren.editor.type.OptionType;
import net.talriren.editor.type.ViewType;

public abstract class BaseOption {
    private ViewType viewType;
    private OptionType optionType;

    public BaseOption(ViewType viewType, OptionType optionType) {
        this.viewType = viewType;
        this.optionType = optionType;
    }

    public OptionType getOptionType() {
        return optionType;
    }

    public ViewType getViewType() {
        return viewType;
    }

}
