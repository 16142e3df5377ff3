/*
 * Stand-in for the Google Analytics tracker (an outside analytics service that is not served
 * here). Page views wait until dispatch(), which writes them to the log under the tag
 * "GoogleAnalyticsTracker" instead of sending them.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {
    private static final String TAG = "GoogleAnalyticsTracker";
    private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();
    private final List<String> pending = new ArrayList<String>();
    private String accountId;

    public static GoogleAnalyticsTracker getInstance() {
        return instance;
    }

    public synchronized void start(String accountId, int dispatchPeriod, Context context) {
        this.accountId = accountId;
    }

    public synchronized void trackPageView(String page) {
        pending.add(page);
    }

    /** Returns whether anything was sent. */
    public synchronized boolean dispatch() {
        if (pending.isEmpty()) {
            return false;
        }
        for (String page : pending) {
            Log.i(TAG, accountId + " " + page);
        }
        pending.clear();
        return true;
    }
}
