/*
 * Opens a full-screen dialog holding a ViewPager with one zoomable image view per bitmap, starting
 * at the given index, and returns the dialog so the caller can dismiss it.
 */
package app.main.core.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.common.core.widget.gesture.ZoomImageView;

/**
 * The full-screen preview of a list of images, opened at one of them: a page each, dragged,
 * flung and pinched. An image not loaded yet shows as an empty page.
 */
public class ImagePreviewUtils {

    public static Dialog show(Context context, List<Bitmap> images, int position) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own view, so the pager matches pages by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ZoomImageView image = new ZoomImageView(context);
                image.setImageBitmap(images.get(index));
                // The page must be added to the container here, because the pager only keeps the
                // returned object.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                // Pages that leave the pager's kept range are removed, so only the current page
                // and its neighbours stay attached.
                container.removeView((View) object);
            }
        });
        // This is set after the adapter because the pager ignores a jump while it has no pages.
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
        return dialog;
    }
}
