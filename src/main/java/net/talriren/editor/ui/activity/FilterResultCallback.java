/*
 * Adapts FilterActivity.applyFilter to the ResultCallback interface by casting each delivered
 * value to Integer; instances come only from of().
 */
package net.talriren.editor.ui.activity;

import net.talriren.editor.listener.ResultCallback;

 final class FilterResultCallback implements ResultCallback {
  private final FilterActivity activity;

  private FilterResultCallback(FilterActivity activity) {
    this.activity = activity;
  }

  public static ResultCallback of(FilterActivity activity) {
    return new FilterResultCallback(activity);
  }

  @Override
  public void call(Object o) {
    // A value that is not an Integer throws ClassCastException.
    activity.applyFilter((Integer) o);
  }
}
