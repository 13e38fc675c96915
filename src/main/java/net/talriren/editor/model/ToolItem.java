/*
 * A fixed triple of tool mode, icon resource and label.
 */
package net.talriren.editor.model;

import net.talriren.editor.type.EditMode;

/**
 * One entry of the main screen's tool list.
 */
public class ToolItem {
    /**
     * The EditMode that MainActivity.openTool switches on to choose the tool screen.
     */
    private final EditMode type;
    private final int iconResId;
    private final String label;

    public ToolItem(EditMode type, int iconResId, String label) {
        this.type = type;
        this.iconResId = iconResId;
        this.label = label;
    }

    public EditMode getType() {
        return type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getLabel() {
        return label;
    }
}
