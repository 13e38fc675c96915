/*
 * Kinds of option a sub-tool can open; each BaseOption stores exactly one.
 */
package net.talriren.editor.type;

public enum OptionType {
    COLOR,FONT,OPACITY,STROKE,EDIT_TEXT,BRUSH
}
