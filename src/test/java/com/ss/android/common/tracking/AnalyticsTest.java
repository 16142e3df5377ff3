package com.ss.android.common.tracking;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void appStartTracksEventsAsPageViews() throws Exception {
        // the application's start made the tracker
        Context context = RuntimeEnvironment.getApplication();
        Analytics.trackEvent(context, "player", "next");
        Analytics.trackEvent(context, "", "ignored");
        assertTrue(logged("EventAgent", "umeng player next"));
        assertTrue(logged("MobclickAgent", "event player next"));

        // The worker sends page views at most every five minutes: here those have passed each time
        // a pass of its own is run, until the worker has queued the page view.
        for (int i = 0; i < 100 && !logged("GoogleAnalyticsTracker", "/android/joke_radio/player/next"); i++) {
            Thread.sleep(50);
            Analytics.tracker.nextDispatchTime = 0;
            Analytics.tracker.dispatchPageView(null, null);
        }
        assertTrue(logged("GoogleAnalyticsTracker", "UA-00000000-0 /android/joke_radio/player/next"));
        assertTrue(!logged("MobclickAgent", "ignored"));
    }
}
