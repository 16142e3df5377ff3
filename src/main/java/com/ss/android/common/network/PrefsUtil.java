package com.ss.android.common.network;

import android.content.SharedPreferences;

/**
 * Writes preference edits without waiting for the disk.
 */
public class PrefsUtil {
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
