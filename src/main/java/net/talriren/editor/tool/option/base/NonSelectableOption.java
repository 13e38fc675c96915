/*
 * Base for options with nothing to pick; subclasses supply only their option type and always get
 * the NON_SELECTABLE view kind.
 */
package net.talriren.editor.tool.option.base;

import net.talriren.editor.type.OptionType;
import net.talriren.editor.type.ViewType;

public abstract class NonSelectableOption extends BaseOption{
    public NonSelectableOption(OptionType optionType) {
        super(ViewType.NON_SELECTABLE, optionType);
    }
}
