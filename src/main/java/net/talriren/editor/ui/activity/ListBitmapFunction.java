package net.talriren.editor.ui.activity;

import android.graphics.Bitmap;

import rx.functions.Func1;

import java.util.List;

 /**
  * Casts the input to Bitmap and passes it, with the captured list, to
  * AdjustmentActivity.applyAdjustments.
  */
 final class ListBitmapFunction implements Func1 {
  private final List list;

  private ListBitmapFunction(List list) {
    this.list = list;
  }

  public static Func1 of(List list) {
    return new ListBitmapFunction(list);
  }

  @Override
  public Object call(Object o) {
    return AdjustmentActivity.applyAdjustments(list,(Bitmap) o);
  }
}
