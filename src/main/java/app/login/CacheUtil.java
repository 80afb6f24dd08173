/*
 * Sums the bytes under the app's internal and external cache directories for display, and empties
 * both on request. sizeOf and deleteContents each walk a directory tree recursively, and a missing
 * directory counts as zero or is skipped.
 */
package app.login;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's caches (its internal and external cache dirs): their size for showing, and clearing.
 */
public class CacheUtil {

    /** E.g. "0B", "12.0KB", "1.2MB". */
    public static String getTotalCacheSize(Context context) {
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB: 1,300,000 bytes gives
        // 1269.5 KB, then 1.24 MB, shown as "1.2MB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Plain bytes are shown as a whole number without a decimal, so 512 bytes gives "512B".
        return unit == 0 ? (long) size + "B" : String.format(Locale.US, "%.1f%s", size, units[unit]);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += sizeOf(child);
        }
        return size;
    }

    /** Empties a cache dir, keeping the dir itself. */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            // Each child is emptied before it is deleted, because File.delete fails on a non-empty
            // directory.
            deleteContents(child);
            child.delete();
        }
    }
}
