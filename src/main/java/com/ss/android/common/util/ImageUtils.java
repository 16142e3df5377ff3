package com.ss.android.common.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads, writes and decodes the image files of the cache.
 */
public class ImageUtils {
    public static Bitmap decodeBitmap(String path, int width, int height) {
        return BitmapUtils.decode(path, width, height);
    }

    /**
     * The whole file, or null when it cannot be read.
     */
    public static byte[] readFile(String path) {
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0)
                out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            FileUtils.close(in);
        }
    }

    /**
     * Writes data to dir/name, creating dir. False for null data or a failed write.
     */
    public static boolean saveFile(byte[] data, String dir, String name) {
        if (data == null)
            return false;
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs())
            return false;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(folder, name));
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            FileUtils.close(out);
        }
    }
}
