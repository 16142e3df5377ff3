/*
 * Checks server-sent alerts and the new feedback reply prompt as a BaseActivity meets them, using
 * the server, app, runtime and waitFor of NoticeTestBase. Resuming Host fetches the alerts, and
 * the main looper's clock is moved with idleFor to reach the scheduled checks. Button clicks and
 * cancels lead to reports that the server records, which report() turns into "type id choice"
 * strings.
 */
package com.ss.android.newmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ss.android.common.app.BaseActivity;
import com.ss.android.newmedia.feedback.FeedbackActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertManagerTest extends NoticeTestBase {
    /**
     * An empty subclass, so only BaseActivity's own resume behaviour runs.
     */
    public static class Host extends BaseActivity {
    }

    /** Resumes an activity (which fetches the alerts) and lets the first check run. */
    private void resumeAndCheck() throws Exception {
        Robolectric.buildActivity(Host.class).setup();
        // Each poll moves the looper clock 6 s, enough for the first scheduled check, until some
        // dialog exists.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForReports(int count) throws Exception {
        waitFor(() -> server.notices.reports.size() >= count);
    }

    @Test
    public void alertOnResumeShowsAndItsButtonOpensTheChoiceUrl() throws Exception {
        server.notices.addAlert(5, "New jokes", "Rate the app?", 0, "Rate", "http://www.example/rate", "Later", null);
        resumeAndCheck();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate the app?", shadowOf(dialog).getMessage().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("http://www.example/rate", opened.getDataString());
        waitForReports(1);
        // Choice 0 is the first (positive) button.
        assertEquals("alert 5 0", report(server.notices.reports.get(0)));
    }

    @Test
    public void earliestFirstNextAfterTwentySecondsInvalidDroppedCancelAndMiddleChoiceReported() throws Exception {
        // Three alerts are queued. The one with message "First" shows first, and the one with no
        // buttons is dropped and never shown.
        server.notices.addAlert(1, null, "Three", 1, "Open", null, "Middle", null, "Last", null);
        server.notices.addAlert(2, null, "First", 0, "OK", null);
        server.notices.addAlert(3, null, "No buttons", 0);
        resumeAndCheck();
        AlertDialog first = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("First", shadowOf(first).getMessage().toString());
        // A cancel with no button pressed is reported as choice -1.
        first.cancel();
        // 18 s after the cancel no new dialog has appeared. Adding 3 s more, 21 s in all, passes
        // the 20 s gap, and the next alert shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
        assertSame(first, ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AlertDialog three = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Three", shadowOf(three).getMessage().toString());
        // The neutral button is the middle choice, reported as 1. It has no url, so nothing is
        // started.
        click(three, DialogInterface.BUTTON_NEUTRAL);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Even 60 s later no further dialog comes, because the buttonless alert was dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertSame(three, ShadowAlertDialog.getLatestAlertDialog());

        waitForReports(2);
        List<String> reports = new ArrayList<>();
        server.notices.reports.forEach(r -> reports.add(report(r)));
        // Reports are sent in the background and can arrive in either order, so they are sorted
        // before comparing.
        Collections.sort(reports);
        assertEquals("[alert 1 1, alert 2 -1]", reports.toString());
    }

    /** Resumes the activity again and waits for the feedback fetch that resume may start. */
    private static void resumeAndFetch(ActivityController<Host> host) throws Exception {
        host.pause().resume();
        // The fetch runs on a thread named "feedback". Joining it for up to 10 s and then idling
        // delivers its result on the main thread.
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().equals("feedback"))
                t.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newFeedbackReplyBringsThePromptWhichOpensTheFeedbackScreen() throws Exception {
        String key = runtime.getSettings().getKey();
        // Feedback entries are filed under the settings key, which equals the app key.
        assertEquals(runtime.getAppKey(), key);
        server.feedback.add(key, 0, "More jokes please");
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        resumeAndFetch(host);
        // With only the first entry, the fetch brings no prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        server.feedback.add(key, 1, "Coming soon");
        resumeAndFetch(host); // within 30 minutes: no fetch
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        new AppRuntime(runtime.appInfo, "tag"); // the next app start fetches at once
        resumeAndFetch(host);
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.info_has_new_feedback), shadowOf(prompt).getTitle().toString());
        click(prompt, DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(key, started.getStringExtra("key_appkey"));
    }

    /**
     * Joins type, id and choice with spaces. A missing key prints as "null".
     */
    static String report(java.util.Map<String, String> r) {
        return r.get("type") + " " + r.get("id") + " " + r.get("choice");
    }
}
