/*
 * Adds up and empties the files under the internal and external cache folders; both operations
 * skip a null or missing folder.
 */
package framework.tools;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtil {

    /**
     * The size of the caches in megabytes as text, e.g. "1.50\tM"; "0.00\tM" when empty.
     */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null when external storage is unavailable, and sizeOf counts
        // that as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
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
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Recurses into subfolders; an unreadable folder, whose listFiles is null, adds 0.
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Emptied first, because File.delete fails on a non-empty folder; the top cache
                // folders themselves are kept.
                deleteContents(child);
            }
            child.delete();
        }
    }

    static String formatSize(long bytes) {
        // Locale.US keeps a dot as the decimal separator; e.g. 1572864 bytes is 1.5 MB, giving
        // "1.50\tM".
        return String.format(Locale.US, "%.2f\tM", bytes / 1024.0 / 1024.0);
    }
}
