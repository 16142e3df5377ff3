package com.ss.android.common.stats;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own event log: events with their values and the session's resume and pause times,
 * kept until they are sent.
 */
public class EventAgent {
    private static final List<String> events = new ArrayList<String>();

    public static void logEvent(Context context, String category, String label) {
        logEventWithValues(context, "umeng", category, label, 0L, 0L);
    }

    public static synchronized void logEventWithValues(Context context, String source, String category,
            String label, long value, long extValue) {
        String event = source + " " + category + " " + label + " " + value + " " + extValue;
        events.add(event);
        Log.i("EventAgent", event);
    }

    public static void onResume(Context context) {
        logEventWithValues(context, "session", "resume", context.getClass().getName(), System.currentTimeMillis(), 0L);
    }

    public static void onPause(Context context) {
        logEventWithValues(context, "session", "pause", context.getClass().getName(), System.currentTimeMillis(), 0L);
    }
}
