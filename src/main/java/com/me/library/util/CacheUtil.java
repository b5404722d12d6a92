/*
 * Measures, empties and formats the size of the app's cache directory tree, walking subfolders
 * recursively.
 */
package com.me.library.util;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

public final class CacheUtil {
    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }

    public static long calculateSize(File file) {
        long size = file.length();
        File[] children = file.listFiles();
        if (children != null) {
            // A folder counts as the sum of what is inside it, not its own length, so an empty
            // folder counts 0.
            size = 0;
            for (File child : children) {
                size += calculateSize(child);
            }
        }
        return size;
    }

    /** Deletes everything inside dir, keeping dir itself. */
    public static void deleteCache(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteCache(child);
                // Children are emptied before deletion because File.delete fails on a non-empty
                // folder; failed deletes are ignored.
                child.delete();
            }
        }
    }

    public static String formatSize(long bytes) {
        DecimalFormat df = new DecimalFormat("0.##");
        // Example: 1536 gives 1.5KB, and 1048576 gives 1MB.
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return df.format(bytes / 1024.0) + "KB";
        }
        return df.format(bytes / 1048576.0) + "MB";
    }
}
