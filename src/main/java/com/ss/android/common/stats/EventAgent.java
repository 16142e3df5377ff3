package com.ss.android.common.stats;

import android.content.Context;
import android.util.Log;

/**
 * The app's own event log: events with their values and the session's resume and pause times,
 * written to the log under the tag "EventAgent".
 */
public class EventAgent {
    public static void logEvent(Context context, String category, String label) {
        logEventWithValues(context, "umeng", category, label, 0L, 0L);
    }

    public static void logEventWithValues(Context context, String source, String category,
            String label, long value, long extValue) {
        Log.i("EventAgent", source + " " + category + " " + label + " " + value + " " + extValue);
    }

    public static void onResume(Context context) {
        logEventWithValues(context, "session", "resume", context.getClass().getName(), System.currentTimeMillis(), 0L);
    }

    public static void onPause(Context context) {
        logEventWithValues(context, "session", "pause", context.getClass().getName(), System.currentTimeMillis(), 0L);
    }
}
