package com.ss.android.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileUtils {
    /** Deletes the files and folders inside dir, keeping dir itself. */
    public static void clearDir(String dir) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                clearDir(file.getPath());
            }
            file.delete();
        }
    }

    /** The bytes of a file, or of the files under a folder (and its subfolders when recursive). */
    public static long getSize(File file, boolean recursive) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isFile()) {
                    size += child.length();
                } else if (recursive) {
                    size += getSize(child, recursive);
                }
            }
        }
        return size;
    }

    /** Tells the media scanner about a saved file, so the gallery shows it. */
    public static void notifyFileSaved(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }
}
