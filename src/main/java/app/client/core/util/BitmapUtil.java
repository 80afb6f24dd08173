package app.client.core.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /** Writes the bitmap as a JPEG to dirPath/fileName; false when it can't be written. */
    public static boolean saveBitmap(Bitmap bitmap, String dirPath, String fileName) {
        new File(dirPath).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
