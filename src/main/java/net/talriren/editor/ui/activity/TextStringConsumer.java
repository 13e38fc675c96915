/*
 * Adapts a TextActivity to the Callback<String> interface: each string passed to call is handed to
 * setTextContent on the activity given to create.
 */
package net.talriren.editor.ui.activity;

import net.talriren.editor.listener.Callback;

final class TextStringConsumer implements Callback<String> {

    private final TextActivity activity;

    private TextStringConsumer(TextActivity activity) {
        this.activity = activity;
    }

    public static Callback<String> create(TextActivity activity) {
        return new TextStringConsumer(activity);
    }

    @Override
    public void call(String text) {
        activity.setTextContent(text);
    }
}
