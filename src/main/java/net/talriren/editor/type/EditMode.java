/*
 * Lists the seven editing modes, from crop to frame.
 */
package net.talriren.editor.type;

public enum  EditMode {
    CROP, ADJUSTMENT,FILTER,STICKER, TEXT, WARP,FRAME
}
