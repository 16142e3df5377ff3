package com.ss.android.common.network;

import android.content.Context;

import com.ss.android.common.stats.EventAgent;

/**
 * Logs that a link of a package was opened.
 */
public class ReportUtils {
    public static void report(Context context, String packageName, String url) {
        EventAgent.logEventWithValues(context, "umeng", "open_url", packageName + " " + url, 0L, 0L);
    }
}
