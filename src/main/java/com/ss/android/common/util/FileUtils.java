package com.ss.android.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.Closeable;
import java.io.File;

/**
 * File helpers for the image cache.
 */
public class FileUtils {
    /**
     * Asks the media scanner to add a saved file, so the gallery shows it.
     */
    public static void notifyFileSaved(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }

    /**
     * The bytes of a file, or of all files under a directory. With skipHidden, names starting
     * with "." are not counted.
     */
    public static long getSize(File file, boolean skipHidden) {
        if (file == null || !file.exists())
            return 0;
        if (file.isFile())
            return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                if (skipHidden && f.getName().startsWith("."))
                    continue;
                size += getSize(f, skipHidden);
            }
        }
        return size;
    }

    /**
     * Deletes everything under dir and keeps dir itself.
     */
    public static void clearDir(String dir) {
        File[] files = new File(dir).listFiles();
        if (files == null)
            return;
        for (File f : files) {
            if (f.isDirectory())
                clearDir(f.getPath());
            f.delete();
        }
    }

    static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
            }
        }
    }
}
