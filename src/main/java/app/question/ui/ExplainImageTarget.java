/*
 * Receives each explanation image once Glide has loaded it. The bitmap is shown in the row's
 * ImageView and stored in the adapter's bitmaps list at this row's position. Only then is the
 * click listener attached, so an image can be previewed only after it loads.
 */
package app.question.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ExplainImageTarget extends SimpleTarget<Drawable> {

  public final ImageView view;
  public final int position;
  public final ExplainImageAdapter adapter;

  public ExplainImageTarget(ExplainImageAdapter adapter,ImageView view, int position) {
    this.adapter = adapter;
    this.view = view;
    this.position = position;
  }

  @Override
  public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
    // The cast assumes Glide delivers a BitmapDrawable; any other drawable type throws
    // ClassCastException.
    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    view.setImageBitmap(bitmap);
    adapter.bitmaps.set(position, bitmap);
    view.setOnClickListener(new ExplainImageClickListener(this));
  }
}
