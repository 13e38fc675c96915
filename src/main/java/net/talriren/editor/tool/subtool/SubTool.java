/*
 * Describes one sub-tool entry: its icon, its title, the option it opens, and whether it is
 * checked and shown. After construction only the checked state can change, through setChecked.
 */
package net.talriren.editor.tool.subtool;

import net.talriren.editor.tool.option.base.BaseOption;
import net.talriren.editor.women_style.R;

public abstract class SubTool {
    /**
     * Every constructor overwrites icon and title, so only the checked and visible defaults below
     * take effect when a constructor leaves them out.
     */
    private int icon = R.drawable.icon_tick_ok;
    private BaseOption option;
    private String title = "Sample";
    private boolean checked = false;
    private boolean visible = true;

    public SubTool(int icon, String title, BaseOption option) {
        this.icon = icon;
        this.title = title;
        this.option = option;
    }

    public SubTool(int icon, String title, BaseOption option, boolean checked) {
        this.icon = icon;
        this.title = title;
        this.checked = checked;
        this.option = option;
    }

    /**
     * Unlike the other two constructors, this one takes the flags before the option, and it is the
     * only one that can create a hidden sub-tool.
     */
    public SubTool(int icon, String title, boolean checked, boolean visible, BaseOption option) {
        this.icon = icon;
        this.title = title;
        this.checked = checked;
        this.visible = visible;
        this.option = option;
    }

    public BaseOption getOption() {
        return option;
    }


    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isVisible() {
        return visible;
    }


}
