package app.main.core.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

/**
 * The full-screen preview of a list of images, opened at one of them. (Issue F completes it.)
 */
public class ImagePreviewUtils {

    public static Dialog show(Context context, List<Bitmap> images, int position) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.show();
        return dialog;
    }
}
