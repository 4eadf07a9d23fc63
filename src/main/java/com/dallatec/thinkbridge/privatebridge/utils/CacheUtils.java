package com.dallatec.thinkbridge.privatebridge.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches: the internal cache dir and, when storage is mounted,
 * the external one.
 */
public class CacheUtils {

    /**
     * Total size of both cache dirs as text, e.g. "0kB", "12.50kB", "3.20MB", "1.05GB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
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
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** Deletes everything inside dir and keeps dir itself. */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /** Below 1 kB the size reads "0kB". */
    private static String formatSize(long bytes) {
        double kiloBytes = bytes / 1024d;
        if (kiloBytes < 1) {
            return "0kB";
        }
        if (kiloBytes < 1024) {
            return twoDecimals(kiloBytes) + "kB";
        }
        double megaBytes = kiloBytes / 1024;
        if (megaBytes < 1024) {
            return twoDecimals(megaBytes) + "MB";
        }
        return twoDecimals(megaBytes / 1024) + "GB";
    }

    private static String twoDecimals(double value) {
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
