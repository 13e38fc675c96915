/*
 * Wraps one WarpView as a Runnable whose run calls update on that view, so the update can be
 * posted or scheduled as a task.
 */
package net.talriren.editor.ui.activity;

import net.talriren.editor.ui.view.WarpView;

final class WarpViewRunner implements Runnable {
    private final WarpView view;

    private WarpViewRunner(WarpView view) {
        this.view = view;
    }

    public static Runnable create(WarpView view) {
        return new WarpViewRunner(view);
    }

    @Override
    public void run() {
        view.update();
    }
}
