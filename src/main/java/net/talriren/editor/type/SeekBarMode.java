/*
 * Two seek bar modes, SEEKBAR_STOP and DEFAULT, with no data attached.
 */
package net.talriren.editor.type;

public enum  SeekBarMode {
    SEEKBAR_STOP, DEFAULT
}
