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
        Analytics.trackEvent(context, "play", "next");
        Analytics.trackEvent(context, "", "ignored");
        assertTrue(logged("EventAgent", "umeng play next"));
        assertTrue(logged("MobclickAgent", "event play next"));

        // The worker sends page views at most every five minutes, and a wake of its own may take
        // the first send: with its queue left empty, the page view is sent here, after the
        // tracker's start millisecond.
        Analytics.init("radio", context, "UA-1");
        Thread.sleep(2);
        Analytics.instance.dispatchPageView("play", "next");
        assertTrue(logged("GoogleAnalyticsTracker", "UA-1 /android/radio/play/next"));
        assertTrue(!logged("MobclickAgent", "ignored"));
    }
}
