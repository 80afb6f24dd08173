/*
 * Glide target that shows a loaded note image, writes its bitmap back into the adapter's list, and
 * then makes the image clickable for preview.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class NoteImageTarget extends SimpleTarget<Drawable> {

    public final NoteImageAdapter adapter;
    public final ImageView imageView;
    public final int position;

    public NoteImageTarget(NoteImageAdapter adapter, ImageView imageView, int position) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // Assumes the loaded Drawable is a BitmapDrawable.
        Bitmap finalBmp = ((BitmapDrawable) resource).getBitmap();
        imageView.setImageBitmap(finalBmp);
        adapter.imageList.set(position, finalBmp);
        // The click listener is attached only once this image has loaded and its bitmap is stored
        // in the list.
        imageView.setOnClickListener(new NoteImageClickListener(this));
    }
}
