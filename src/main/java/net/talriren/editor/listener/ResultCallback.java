package net.talriren.editor.listener;

/**
 * Untyped callback for the tool screens, which cast the picked value themselves.
 */
@SuppressWarnings("rawtypes")
public interface ResultCallback extends Callback {
}
