package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;

import java.util.List;

 /**
  * Casts the input to Bitmap and passes it, with the captured list, to
  * AdjustmentActivity.access$1100.
  */
 final class ListBitmapFunction implements c.c.e {
  private final List list;

  private ListBitmapFunction(List list) {
    this.list = list;
  }

  public static c.c.e of(List list) {
    return new ListBitmapFunction(list);
  }

  @Override
  public Object a(Object o) {
    return AdjustmentActivity.access$1100(list,(Bitmap) o);
  }
}
