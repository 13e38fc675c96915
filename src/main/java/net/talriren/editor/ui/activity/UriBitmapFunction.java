package net.talriren.editor.ui.activity;

import android.content.Context;
import android.net.Uri;

import rx.functions.Func1;

 /**
  * Captures uri and context, then passes them with the input, cast to Uri, to
  * MainActivity.loadPickedBitmap.
  */
 final class UriBitmapFunction implements Func1 {
  private final Uri uri;

  private final Context context;

  private UriBitmapFunction(Uri uri, Context context) {
    this.uri = uri;
    this.context = context;
  }

  public static Func1 of(Uri uri, Context context) {
    return new UriBitmapFunction(uri, context);
  }

  @Override
  public Object call(Object o) {
    return MainActivity.loadPickedBitmap(uri,context,(Uri) o);
  }
}
