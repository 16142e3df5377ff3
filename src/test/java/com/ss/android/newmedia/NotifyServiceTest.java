/*
 * Drives NotifyService through Robolectric against the notice endpoint of a JokeServer: the
 * service polls for notifications, posts them under the tag app_notify, and re-arms an alarm from
 * the delay the server returns. The static lastCheckTime is zeroed before each run, because a
 * start within five minutes of the previous check only re-arms without polling. Runs are awaited
 * by watching the service's checkInProgress flag while the main looper is idled.
 */
package com.ss.android.newmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotifyServiceTest extends NoticeTestBase {

    private NotifyService runService() throws Exception {
        // lastCheckTime is static and would otherwise carry over between tests and runs.
        NotifyService.lastCheckTime = 0;
        ServiceController<NotifyService> controller = Robolectric.buildService(NotifyService.class).create();
        NotifyService service = controller.get();
        // startCommand begins the background check; waiting on checkInProgress lets the
        // notification and the alarm land before the assertions.
        controller.startCommand(0, 1);
        waitFor(() -> !service.checkInProgress);
        return service;
    }

    @Test
    public void alarmRunPostsTheServersNotificationWhoseTapOpensItsUrlThenReArms() throws Exception {
        server.notices.addNotification(1001, "A joke about a very long queue", "http://www.example/joke/7");
        // A server delay of 60 is expected to become an alarm about 60 minutes after the run,
        // checked to within one minute.
        server.notices.delayTime = 60;
        long before = System.currentTimeMillis();
        runService();

        assertEquals("1", server.notices.polls.get(0).get("allow_notify"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification("app_notify", 1001);
        assertNotNull(notification);
        // Sending the content intent is expected to start a VIEW activity on the notice's URL.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://www.example/joke/7", opened.getDataString());

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        long delay = alarm.getTriggerAtMs() - before;
        assertTrue(delay >= 60 * 60000L && delay < 61 * 60000L);
    }

    /** The next alarm's run on the same service: its last check must have ended. */
    private void rerun(NotifyService service) throws Exception {
        NotifyService.lastCheckTime = 0;
        int polls = server.notices.polls.size();
        // Called directly with a null intent, as the next alarm would; waiting for a new poll as
        // well as the flag keeps the wait from passing before the check has even begun.
        service.onStartCommand(null, 0, 3);
        waitFor(() -> server.notices.polls.size() > polls && !service.checkInProgress);
    }

    private long alarmDelay(long before) {
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Whole minutes from before to the next alarm, rounded down by the integer division.
        return (shadowOf(am).getNextScheduledAlarm().getTriggerAtMs() - before) / 60000L;
    }

    @Test
    public void pollGateIdFloorDelayClampAndTextLength() throws Exception {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 999 is expected to be dropped, and a server delay of 2 is raised to a 5-minute alarm.
        server.notices.addNotification(999, "too low an id", "http://www.example/a");
        server.notices.delayTime = 2;
        long before = System.currentTimeMillis();
        NotifyService service = runService();
        assertEquals(0, shadowOf(nm).size());
        assertEquals(5, alarmDelay(before));

        // Within five minutes of the last check the service only re-arms.
        service.onStartCommand(null, 0, 2);
        assertFalse(service.checkInProgress);
        assertEquals(1, server.notices.polls.size());

        server.notices.addNotification(1002, "short", "http://www.example/b");
        server.notices.addNotification(1003, "sixteen chars ok", "http://www.example/c");
        // A delay of 0 is expected to yield a 30-minute alarm.
        server.notices.delayTime = 0;
        rerun(service);
        assertEquals(30, alarmDelay(before));
        rerun(service);
        // Three polls come from the first run and the two reruns; the start that came too soon
        // added none.
        assertEquals(3, server.notices.polls.size());
        Notification shortOne = shadowOf(nm).getNotification("app_notify", 1002);
        Notification longOne = shadowOf(nm).getNotification("app_notify", 1003);
        // The 5-character text is not expected to use the notification_text layout, while the
        // 16-character one is, so the text length decides the layout.
        assertTrue(shortOne.contentView == null || shortOne.contentView.getLayoutId() != R.layout.notification_text);
        assertEquals(R.layout.notification_text, longOne.contentView.getLayoutId());
    }
}
