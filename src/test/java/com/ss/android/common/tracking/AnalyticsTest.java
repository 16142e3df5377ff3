package com.ss.android.common.tracking;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import java.util.concurrent.TimeUnit;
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
        // The first dispatch waits for an event handled after the tracker's start millisecond.
        Thread.sleep(5);
        Analytics.trackEvent(context, "play", "again");

        assertTrue(logged("EventAgent", "umeng play next"));
        assertTrue(logged("MobclickAgent", "event play next"));
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5);
        while (!logged("GoogleAnalyticsTracker", "/android/radio/play/next") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(logged("GoogleAnalyticsTracker", "UA-1 /android/radio/play/next"));
        assertTrue(!logged("MobclickAgent", "ignored"));
    }
}
