package com.ss.android.common.monitor;

import android.content.Context;

import com.ss.android.common.network.Logger;

/**
 * Keeps the image download counts and writes each report to the log.
 */
public class MonitorUtils {
    private static int successCount = 0;
    private static int failureCount = 0;

    public static synchronized void recordSuccess() {
        successCount++;
    }

    public static synchronized void recordFailure() {
        failureCount++;
    }

    public static void reportImage(String url, long time, int size, int code, String remoteAddr) {
        Logger.debug("MonitorUtils", "image " + url + " time=" + time + " size=" + size + " code=" + code + " addr=" + remoteAddr);
    }

    public static void reportNetworkTime(String url, int networkType, long time) {
        Logger.debug("MonitorUtils", "network " + networkType + " time=" + time + " " + url);
    }

    public static void reportEvent(Context context, String category, String tag, String label, int networkType, int code, boolean flag) {
        Logger.debug("MonitorUtils", category + " " + tag + " " + label + " network=" + networkType + " code=" + code);
    }
}
