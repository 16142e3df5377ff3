package com.ss.android.common.network;

import android.util.Log;

/**
 * Logging front for android.util.Log. Debug and verbose lines are written only while the tag
 * "Logger" is loggable at DEBUG; the other levels always are.
 */
public class Logger {
    public static boolean isDebug() {
        return Log.isLoggable("Logger", Log.DEBUG);
    }

    public static void v(String tag, String msg) {
        if (isDebug()) Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        if (isDebug()) Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
