package app.question.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c.a.F;
import c.a.G;
import e.d.a.h.a.m_2;
import e.d.a.h.b.f_2;

public class ExplainImageTarget extends m_2<Drawable> {

  public final ImageView view;
  public final int position;
  public final ExplainImageAdapter adapter;

  public ExplainImageTarget(ExplainImageAdapter adapter,ImageView view, int position) {
    this.adapter = adapter;
    this.view = view;
    this.position = position;
  }

  @Override
  public void a(@F Drawable drawable, @G f_2<? super Drawable> transition) {
    // The cast assumes the drawable handed in is a BitmapDrawable. Any other drawable type throws
    // ClassCastException.
    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    view.setImageBitmap(bitmap);
    // set works on the fixed-size list and fills this image's slot in the list the preview reads.
    adapter.bitmaps.set(position, bitmap);
    // The listener is attached only after the slot is filled.
    view.setOnClickListener(new ExplainImageClickListener(this));
  }
}
