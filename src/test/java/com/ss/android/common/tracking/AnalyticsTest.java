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
    public void trackEventReachesEventAgentUmengAndGoogleAnalytics() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Analytics.init("radio", context, "UA-1");
        Analytics.trackEvent(context, "play", "next");
        Analytics.trackEvent(context, "", "ignored");
        assertTrue(logged("EventAgent", "umeng play next"));
        assertTrue(logged("MobclickAgent", "event play next"));

        // The worker sends page views at most every five minutes; the first send comes with the
        // first page view handled after the tracker's start millisecond.
        Thread.sleep(2);
        Analytics.instance.dispatchPageView("play", "next");
        assertTrue(logged("GoogleAnalyticsTracker", "UA-1 /android/radio/play/next"));
        assertTrue(!logged("MobclickAgent", "ignored"));
    }
}
