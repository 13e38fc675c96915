/*
 * View kinds an option is shown with; each of the three option base classes fixes one.
 */
package net.talriren.editor.type;

public enum ViewType {
    SEEKBAR,
    RECYCLER,
    NON_SELECTABLE
}
