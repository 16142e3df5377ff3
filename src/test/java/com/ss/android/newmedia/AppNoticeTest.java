/*
 * Checks app notices fetched during BaseExitHelper.cleanup. Each valid notice gets an alarm,
 * marked by its rule id, at its minute of the day. AppNoticeReceiver turns the alarm intent into a
 * notification, and turns the notification's tap intent into an opened url and a report to the
 * server. It uses the server, app and waitFor of NoticeTestBase.
 */
package com.ss.android.newmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;


import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AppNoticeTest extends NoticeTestBase {

    private static int minuteOfDay(int plus) {
        Calendar now = Calendar.getInstance();
        // Gives the current minute of the day shifted by plus, wrapped into 0-1439. The added 1440
        // keeps negative shifts positive: at 00:00 with plus -1, (0 - 1 + 1440) % 1440 = 1439.
        return (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + plus + 1440) % 1440;
    }

    /** Runs BaseExitHelper.cleanup, which fetches the notices, and returns the alarm armed for ruleId. */
    private ShadowAlarmManager.ScheduledAlarm cleanupAndFindAlarm(long ruleId) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new BaseExitHelper(activity) { }.cleanup();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm[] found = new ShadowAlarmManager.ScheduledAlarm[1];
        // The notices are fetched in the background, so the scheduled alarms are polled until one
        // for the rule exists.
        waitFor(() -> {
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
                Intent intent = shadowOf(alarm.operation).getSavedIntent();
                // Alarms are told apart by the data URI of their saved intent, which ends in the
                // rule id.
                if (("snssdk://snssdk.com/alarm/" + ruleId).equals(intent.getDataString())) {
                    found[0] = alarm;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void noticeFetchedOnCleanupNotifiesAtItsAlarmAndItsTapIsReportedAndOpens() throws Exception {
        server.notices.addNotice(7, minuteOfDay(2), "Tonight", "New jokes are in", "http://www.example/notice/7");
        ShadowAlarmManager.ScheduledAlarm alarm = cleanupAndFindAlarm(7);
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // The notice is at the next minute plus one. Seconds already gone in this minute shorten
        // the wait, so it falls above 0 and at most 2 minutes.
        assertTrue(wait > 0 && wait <= 2 * 60000L);

        // Passing the alarm's saved intent to the receiver posts the notification with tag
        // "appnotice_7".
        new AppNoticeReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification("appnotice_7", R.id.notify_app_notice);
        assertNotNull(notification);
        assertEquals("New jokes are in", shadowOf(notification).getContentText().toString());

        // The tap intent opens the notice url and leads to a report with choice 0.
        new AppNoticeReceiver().onReceive(app, shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals("http://www.example/notice/7", shadowOf(app).getNextStartedActivity().getDataString());
        waitFor(() -> !server.notices.reports.isEmpty());
        assertEquals("app_notice 7 0", AlertManagerTest.report(server.notices.reports.get(0)));
    }

    @Test
    public void passedMinuteWaitsForTomorrowAndBadNoticesGetNoAlarm() throws Exception {
        // A minute already passed today is scheduled for tomorrow, so the wait falls between 23
        // and 24 hours.
        server.notices.addNotice(8, minuteOfDay(-1), null, "Yesterday's", "http://www.example/8");
        // Minute 1440 lies outside 0-1439 and notice 10 has empty text, so neither may get an
        // alarm.
        server.notices.addNotice(9, 1440, null, "Out of the day", "http://www.example/9");
        server.notices.addNotice(10, minuteOfDay(3), null, "", "http://www.example/10");
        ShadowAlarmManager.ScheduledAlarm alarm = cleanupAndFindAlarm(8);
        long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(wait > 23 * 3600000L && wait <= 24 * 3600000L);
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm other : shadowOf(am).getScheduledAlarms()) {
            String data = shadowOf(other.operation).getSavedIntent().getDataString();
            assertTrue(data, data == null || !data.matches(".*/alarm/(9|10)"));
        }
    }
}
