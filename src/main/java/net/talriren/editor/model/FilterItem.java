package net.talriren.editor.model;

/**
 * A preset filter: its id for NativeProcessing.applyFilter and its name.
 */
public class FilterItem {
    private final int id;
    private final String name;

    public FilterItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
