package net.talriren.editor.ui.activity;

import android.content.Context;
import android.net.Uri;

 /**
  * Captures uri and context, then passes them with the input, cast to Uri, to
  * JobsActivity.access$1100.
  */
 final class UriBitmapFunction implements c.c.e {
  private final Uri uri;

  private final Context context;

  private UriBitmapFunction(Uri uri, Context context) {
    this.uri = uri;
    this.context = context;
  }

  public static c.c.e of(Uri uri, Context context) {
    return new UriBitmapFunction(uri, context);
  }

  @Override
  public Object a(Object o) {
    return JobsActivity.access$1100(uri,context,(Uri) o);
  }
}
