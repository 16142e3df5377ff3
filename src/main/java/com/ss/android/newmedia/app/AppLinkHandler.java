package com.ss.android.newmedia.app;

import android.content.Context;

import java.util.List;

/**
 * Opens links the app handles itself. No link is handled here yet: callers fall back to a plain
 * VIEW intent.
 */
public class AppLinkHandler {
    public static boolean tryOpen(String url, String title, boolean flag, Context context, String mimeType, List headers) {
        return false;
    }
}
