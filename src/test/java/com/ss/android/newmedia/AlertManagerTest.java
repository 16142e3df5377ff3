package com.ss.android.newmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ss.android.common.app.BaseActivity;
import com.ss.android.newmedia.feedback.FeedbackActivity;
import com.ss.android.newmedia.feedback.FeedbackItem;
import com.ss.android.newmedia.feedback.FeedbackResponse;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertManagerTest extends NoticeTestBase {
    public static class Host extends BaseActivity {
    }

    /** Resumes an activity (which fetches the alerts) and lets the first check run. */
    private void resumeAndCheck() throws Exception {
        Robolectric.buildActivity(Host.class).setup();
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
        assertEquals("{type=alert, id=5, choice=0}", server.notices.reports.get(0).toString());
    }
}
