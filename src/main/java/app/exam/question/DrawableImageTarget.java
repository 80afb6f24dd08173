/*
 * Receives one Glide-loaded explanation image for a grid cell and shows it in the cell's
 * ImageView. It stores the bitmap in the owning ExplainImageAdapter's list at the cell's position.
 * It then attaches a click listener that opens the preview.
 */
package app.exam.question;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 设置图片和图片点击监听
 */
public class DrawableImageTarget extends SimpleTarget<Drawable> {

    public final ImageView view;
    public final int position;
    public final ExplainImageAdapter explainImageAdapter;

    public DrawableImageTarget(ExplainImageAdapter explainImageAdapter,
                               ImageView view, int position) {
        this.explainImageAdapter = explainImageAdapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable,
                                @Nullable Transition<? super Drawable> transition) {

        // The cast requires the loaded drawable to be a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();

        view.setImageBitmap(bitmap);
        // This fills the slot that the preview later reads. The slot starts null in the list that
        // ExplainAdapter creates and keeps that value until this cell's image arrives. position
        // must lie within that list's size.
        explainImageAdapter.bitmaps.set(position,bitmap);
        view.setOnClickListener(new ImagePreviewClickListener(this));
    }
}
