/*
 * Checks under Robolectric that the ads entry activity starts the main activity in a new task,
 * passes on the notification-origin extra only when it was given, and finishes itself, even when
 * no main activity can be found. The third test counts openings from a notification by scanning
 * the "EventAgent" log tag for a message_bar click entry. Only a launch that carries
 * from_notification should write that entry.
 */
package com.ss.android.essay.radio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.ss.android.radio.joke.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsAppActivityTest {
    /**
     * An empty subclass that gives Robolectric an activity class of its own to build, which runs
     * NotificationActivity's code unchanged.
     */
    public static class OpenedActivity extends NotificationActivity {
    }

    @Test
    public void opensTheAppAndPassesOnANotificationOrigin() {
        Activity ads = Robolectric.buildActivity(AdsAppActivity.class,
                new Intent().putExtra("from_notification", true)).create().get();
        Intent started = shadowOf(ads).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("from_notification", false));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ads.isFinishing());

        ads = Robolectric.buildActivity(AdsAppActivity.class).create().get();
        // Without the extra on the launching intent, the started intent must not carry the key at
        // all, not even as false.
        assertFalse(shadowOf(ads).getNextStartedActivity().hasExtra("from_notification"));
    }

    @Test
    public void withoutALauncherNothingOpens() {
        // With MainActivity removed from the shadow package manager, nothing resolves as the app
        // to open, yet the ads activity must still finish.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeActivity(
                new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class));
        Activity ads = Robolectric.buildActivity(AdsAppActivity.class).create().get();
        assertNull(shadowOf(ads).getNextStartedActivity());
        assertTrue(ads.isFinishing());
    }

    @Test
    public void anOpeningFromANotificationIsCounted() {
        Robolectric.buildActivity(OpenedActivity.class).setup();
        // The plain launch must log no click, so the true that follows proves the count comes from
        // the extra alone.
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
