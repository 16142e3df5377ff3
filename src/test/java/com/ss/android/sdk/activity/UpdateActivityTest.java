/*
 * Robolectric tests for UpdateActivity, driving UpdateHelper against a local JokeServer. setUp
 * clears the UpdateHelper singleton through reflection so each test starts from a new helper. It
 * then sends NetworkUtils' URL rewriting to the server through the volatile base field and
 * publishes a 48 KiB APK as version "1.1". Before any test runs, checkUpdate must report that
 * update. The tests cover a full download and install, stopping and retrying after a failure, and
 * continuing in the background with notifications; tearDown cancels any download and removes the
 * URL processor.
 */
package com.ss.android.sdk.activity;

import static com.ss.android.sdk.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.update.UpdateHelper;
import com.ss.android.newmedia.R;

import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    private JokeServer server;
    /**
     * Volatile because the URL processor may read it off the test thread while a test switches it
     * to an unreachable address and back.
     */
    private volatile String base;
    /**
     * 48 * 1024 = 49152 bytes, which the progress text shows as "49.15 kB", dividing by 1000.
     */
    private final byte[] apk = new byte[48 * 1024];
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Setting the private static instance to null makes getInstance build a new helper, so
        // download state from an earlier test does not carry over.
        Field f = UpdateHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        server = new JokeServer(0).start();
        base = server.url();
        NetworkUtils.setUrlProcessorInstance(url -> url.replaceFirst("^https?://[a-z.]*\\.example", base));
        for (int i = 0; i < apk.length; i++) {
            // Byte i is i cut to 8 bits, so values repeat every 256 and the downloaded file can be
            // compared byte for byte.
            apk[i] = (byte) i;
        }
        server.update.publish(2, "1.1", "faster jokes", apk, 500);
        UpdateHelper.getInstance().init(context);
        // Each test needs an available update, or UpdateActivity has nothing to offer.
        assertTrue(UpdateHelper.getInstance().checkUpdate());
    }

    @After
    public void tearDown() {
        // Cancelling first keeps a running download from outliving the server that is stopped
        // below.
        UpdateHelper.getInstance().cancelDownload();
        NetworkUtils.setUrlProcessorInstance(null);
        server.stop();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private static boolean shown(UpdateActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void downloadsWithProgressThenInstalls() throws Exception {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        assertEquals("New version 1.1 is available", ((TextView) activity.findViewById(R.id.update_title)).getText().toString());
        assertEquals("faster jokes", ((TextView) activity.findViewById(R.id.whatsnew)).getText().toString());
        activity.findViewById(R.id.update_btn).performClick();
        assertTrue(shown(activity, R.id.stop_btn));
        TextView progress = (TextView) activity.findViewById(R.id.progress_text);
        // Matches partial progress such as "Downloading 16.38 kB of 49.15 kB" or a byte count
        // without "k".
        waitFor(() -> progress.getText().toString().matches("Downloading [\\d.]+ k?B of 49.15 kB"));
        // When the download ends, the install button replaces the stop button and the saved file
        // equals the published bytes.
        waitFor(() -> shown(activity, R.id.install_btn));
        assertFalse(shown(activity, R.id.stop_btn));
        assertArrayEquals(apk, Files.readAllBytes(UpdateHelper.getInstance().getApkFile().toPath()));

        activity.findViewById(R.id.install_btn).performClick();
        // The install button starts a VIEW intent with the APK MIME type and closes the activity.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stopCancelsTheDownloadAndAFailedOneCanBeRetried() throws Exception {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        activity.findViewById(R.id.update_btn).performClick();
        assertTrue(UpdateHelper.getInstance().isDownloading());
        // Stopping closes the activity and cancels at once; after 600 ms the partly written APK
        // file must no longer exist.
        activity.findViewById(R.id.stop_btn).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(UpdateHelper.getInstance().isDownloading());
        Thread.sleep(600);
        assertFalse(UpdateHelper.getInstance().getApkFile().exists());

        // the server is out of reach: the download fails, and "download again" works once it is back
        base = "http://127.0.0.1:1";
        UpdateActivity again = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        again.findViewById(R.id.update_btn).performClick();
        waitFor(() -> UpdateHelper.getInstance().isDownloadFailed() && shown(again, R.id.progress_text)
                && "The download failed".equals(((TextView) again.findViewById(R.id.progress_text)).getText().toString()));
        assertEquals("Download again", ((TextView) again.findViewById(R.id.update_btn)).getText().toString());
        // Restoring base lets the same button, now labelled "Download again", reach the server and
        // finish.
        base = server.url();
        again.findViewById(R.id.update_btn).performClick();
        waitFor(() -> shown(again, R.id.install_btn));
    }

    @Test
    public void continuingInTheBackgroundShowsTheDownloadInANotification() throws Exception {
        ActivityController<UpdateActivity> controller = Robolectric.buildActivity(UpdateActivity.class).setup();
        UpdateActivity activity = controller.get();
        activity.findViewById(R.id.update_btn).performClick();
        // Going back closes the screen but leaves the download running, so a progress notification
        // is shown.
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(UpdateHelper.getInstance().isDownloading());
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(R.id.ssl_notify_downloading));
        // On completion the download-ok notification appears and the downloading one is removed.
        waitFor(() -> shadowOf(nm).getNotification(R.id.ssl_notify_download_ok) != null);
        assertEquals(null, shadowOf(nm).getNotification(R.id.ssl_notify_downloading));
        assertTrue(UpdateHelper.getInstance().isDownloaded());
    }
}
