package com.ss.android.newmedia.app;

import android.content.Context;

import java.util.List;

/**
 * Opens a link in an app that handles it. This smallest version handles none, so AppUtil falls
 * back to a plain VIEW intent.
 */
public class AppLinkHandler {
    public static boolean tryOpen(String url, String appName, boolean flag, Context context, String mimeType,
            List headers) {
        return false;
    }
}
