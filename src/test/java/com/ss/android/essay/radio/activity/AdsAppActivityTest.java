package com.ss.android.essay.radio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsAppActivityTest {
    public static class OpenedActivity extends NotificationActivity {
    }

    @Test
    public void opensTheAppAndPassesOnANotificationOrigin() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ComponentName launcher = new ComponentName(pkg, OpenedActivity.class.getName());
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);

        Activity ads = Robolectric.buildActivity(AdsAppActivity.class,
                new Intent().putExtra("from_notification", true)).create().get();
        Intent started = shadowOf(ads).getNextStartedActivity();
        assertEquals(launcher, started.getComponent());
        assertTrue(started.getBooleanExtra("from_notification", false));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ads.isFinishing());

        ads = Robolectric.buildActivity(AdsAppActivity.class).create().get();
        assertFalse(shadowOf(ads).getNextStartedActivity().hasExtra("from_notification"));
    }

    @Test
    public void withoutALauncherNothingOpens() {
        Activity ads = Robolectric.buildActivity(AdsAppActivity.class).create().get();
        assertNull(shadowOf(ads).getNextStartedActivity());
        assertTrue(ads.isFinishing());
    }

    @Test
    public void anOpeningFromANotificationIsCounted() {
        Robolectric.buildActivity(OpenedActivity.class).setup();
        assertFalse(counted());
        Robolectric.buildActivity(OpenedActivity.class, new Intent().putExtra("from_notification", true)).setup();
        assertTrue(counted());
    }

    private static boolean counted() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventAgent")) {
            if (item.msg.startsWith("umeng message_bar click")) {
                return true;
            }
        }
        return false;
    }
}
