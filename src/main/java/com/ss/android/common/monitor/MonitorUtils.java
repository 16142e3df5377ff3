package com.ss.android.common.monitor;

import android.content.Context;

import com.ss.android.common.network.Logger;
import com.ss.android.common.stats.EventAgent;
import com.ss.android.common.stats.RequestStats;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Image download monitoring: timings go to RequestStats, failures to the event log, and the
 * success and failure counts are kept for the session.
 */
public class MonitorUtils {
    private static final AtomicInteger successCount = new AtomicInteger();
    private static final AtomicInteger failureCount = new AtomicInteger();

    /**
     * status is 200 on success, 1 for a download that gave nothing, else the error code.
     */
    public static void reportImage(String url, long duration, int size, int status, String remoteAddr) {
        RequestStats.reportDuration(url, duration);
        Logger.debug("MonitorUtils", "image " + status + " " + size + "B " + duration + "ms " + url
                + (remoteAddr != null ? " from " + remoteAddr : ""));
    }

    public static void recordSuccess() {
        Logger.debug("MonitorUtils", "images loaded: " + successCount.incrementAndGet());
    }

    public static void recordFailure() {
        Logger.debug("MonitorUtils", "images failed: " + failureCount.incrementAndGet());
    }

    public static void reportNetworkTime(String url, int networkType, long duration) {
        Logger.debug("MonitorUtils", "network " + networkType + " " + duration + "ms " + url);
    }

    public static void reportEvent(Context context, String category, String tag, String label, long value,
            long extValue, boolean always) {
        EventAgent.logEventWithValues(context, category, tag, label, value, extValue);
    }
}
