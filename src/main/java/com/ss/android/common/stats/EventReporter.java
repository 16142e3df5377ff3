package com.ss.android.common.stats;

import android.content.Context;

/**
 * EventAgent's event log under the name some callers use.
 */
public class EventReporter {
    public static void onEvent(Context context, String source, String category, String label,
            long value, long extValue, boolean flag) {
        EventAgent.logEventWithValues(context, source, category, label, value, extValue);
    }
}
