/*
 * Tests the work done away from the player screen: the hourly download service, cache cleanup of
 * database rows and audio files, closing from the menu, the exit dialog, pacing of failed
 * downloads, and the queue of item actions sent to the server. Each test starts a fresh stub
 * server and takes the shared database and file-manager singletons. The helpers store items with
 * chosen cursors, create empty audio files for them, run a cleanup and wait for its thread, and
 * check that DownloadFileService is scheduled about an hour ahead.
 */
package com.ss.android.essay.radio.activity;

import static com.ss.android.essay.radio.activity.AudioPlayerServiceTest.app;
import static com.ss.android.essay.radio.activity.AudioPlayerServiceTest.waitUntil;
import static com.ss.android.essay.radio.activity.AudioPlayerServiceTest.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.essay.radio.DownloadServiceStopper;
import com.ss.android.essay.radio.R;
import com.ss.android.essay.radio.db.EssayDatabase;
import com.ss.android.essay.radio.download.AudioFileManager;
import com.ss.android.essay.radio.model.EssayItem;
import com.ss.android.essay.radio.query.EssayQueryThread;
import com.ss.android.essay.radio.query.EssayQueryThreadTest;
import com.ss.android.newmedia.BatchActionService;
import com.ss.android.newmedia.ServerUrlProcessor;
import com.ss.android.radio.joke.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.EssayApi;
import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundAndExitTest {
    private JokeServer server;
    private EssayDatabase db;
    private AudioFileManager files;

    @Before
    public void setUp() throws Exception {
        server = EssayQueryThreadTest.startFresh();
        db = EssayDatabase.getInstance(app());
        files = AudioFileManager.getInstance(app());
    }

    @After
    public void tearDown() {
        server.stop();
        NetworkUtils.setUrlProcessorInstance(null);
    }

    /** The next alarm, checked to start DownloadFileService an hour from now. */
    private static void assertDownloadArmed() {
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(DownloadFileService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // A minute of slack around the 3600000 ms hour covers the time that passes between arming
        // the alarm and this check reading the clock.
        assertTrue(Math.abs(alarm.triggerAtTime - System.currentTimeMillis() - 3600000L) < 60000L);
    }

    /** Stores read items with the given cursors, as played ones are. */
    private void saveRead(long from, long to, boolean read) {
        List<EssayItem> items = new ArrayList<>();
        for (long c = from; c <= to; c++) {
            // Group ids are 1000 + cursor, the same rule file() uses, so a file made for cursor c
            // belongs to the row saved for c.
            EssayItem item = new EssayItem(1000 + c);
            item.cursor = c;
            item.isRead = read;
            items.add(item);
        }
        db.saveItems(items);
    }

    private File file(long cursor) throws Exception {
        // Creates an empty file at the item's internal path, making the parent directories first;
        // createNewFile leaves an existing file as it is.
        File f = new File(files.getInternalFilePath(1000 + cursor));
        f.getParentFile().mkdirs();
        f.createNewFile();
        return f;
    }

    /**
     * startCleanup works on a background thread, so every live thread whose class is named
     * CacheCleaner is joined for up to 10 s and the asserts see the finished result. A thread that
     * has already ended is not listed, and nothing waits for it.
     */
    private void cleanup() throws InterruptedException {
        files.startCleanup();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getSimpleName().equals("CacheCleaner")) {
                t.join(10000);
            }
        }
    }

    @Test
    public void hourlyDownloadOnWifiFetchesMissingFilesThenRearms() throws Exception {
        EssayApi.Joke joke = server.essays.add("Heard before", EssayApi.wav(300));
        // Fetching the list stores the joke and marking it read leaves one read item with no local
        // file, which the service should then download.
        EssayQueryThread.fetchAudioList(new ArrayList<>(), app(), null, 0, 10);
        db.markRead(joke.cursor);
        waitUntil(() -> db.queryReadItems(-1, 10).size() == 1);
        wifi(true);
        ServiceController<DownloadFileService> service = Robolectric.buildService(DownloadFileService.class).create().startCommand(0, 1);
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        assertFalse(files.getLocalPath(joke.groupId).isEmpty());
        // Two essay requests: the fetchAudioList call above and one made by the service.
        assertEquals(2, server.essays.requests().size());
        assertDownloadArmed();
    }

    @Test
    public void hourlyDownloadOffWifiOnlyRearms() throws Exception {
        wifi(false);
        ServiceController<DownloadFileService> service = Robolectric.buildService(DownloadFileService.class).create().startCommand(0, 1);
        // Off Wi-Fi the service stops itself within startCommand, so no wait is needed, and it
        // makes no request.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertDownloadArmed();
        assertTrue(server.essays.requests().isEmpty());
    }

    @Test
    public void cleanupDropsOldRowsOnceADayAndTrimsReadFilesToFifty() throws Exception {
        saveRead(1, 20, true);
        // Rows 1–20 are read and rows 21–5002 (4982) are unread, 5002 rows in all, two over the
        // 5000 the cleanup keeps.
        saveRead(21, 5002, false);
        File oldest = file(1);
        List<File> kept = new ArrayList<>();
        for (long c = 10; c <= 62; c++) {
            kept.add(file(c));
        }
        cleanup();
        // Rows past 5000 go with their files; of 53 files the 3 oldest read ones go.
        assertEquals(5000, db.queryItemsBefore(0, 0).size());
        assertFalse(oldest.exists());
        for (int i = 0; i < kept.size(); i++) {
            // Index i is cursor 10 + i, so only indexes 0–2 (cursors 10, 11 and 12) may be gone.
            assertEquals("cursor " + (10 + i), i >= 3, kept.get(i).exists());
        }

        // Once a day: new rows stay until a day has passed.
        saveRead(5003, 5004, false);
        cleanup();
        assertEquals(5002, db.queryItemsBefore(0, 0).size());
        // Moving the private lastCleanupTime back by one millisecond more than a day (86400000 ms)
        // lets the next cleanup drop rows again, taking 5002 back to 5000.
        org.robolectric.util.ReflectionHelpers.setField(db, "lastCleanupTime", System.currentTimeMillis() - 86400001L);
        cleanup();
        assertEquals(5000, db.queryItemsBefore(0, 0).size());
        // Files stay at fifty here, unlike the next test, where fewer than fifty lead a cleanup to
        // request more.
        assertTrue(server.essays.requests().isEmpty());
    }

    @Test
    public void cleanupBelowFiftyFilesLoadsOnlyOnWifi() throws Exception {
        // Forty-nine read rows, each with a file, are one short of fifty; only the cleanup run on
        // Wi-Fi makes a request, and it makes exactly one.
        saveRead(1, 49, true);
        for (long c = 1; c <= 49; c++) {
            file(c);
        }
        wifi(false);
        cleanup();
        assertTrue(server.essays.requests().isEmpty());
        wifi(true);
        cleanup();
        assertEquals(1, server.essays.requests().size());
    }

    @Test
    public void closingFromTheMenuStopsThePlayerArmsTheDownloadAndFinishes() throws Exception {
        ActivityController<MainActivity> controller = EssayQueryThreadTest.launch(new Intent(app(), MainActivity.class));
        // After the close item is clicked and the activity is paused and stopped, every
        // stopped-service intent is drained, and both the player and batch-action services must be
        // among them.
        controller.get().findViewById(R.id.close_app_item).performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop();
        List<String> stopped = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(app()).getNextStoppedService()) != null) {
            stopped.add(i.getComponent().getClassName());
        }
        assertTrue(stopped.toString(), stopped.contains(AudioPlayerService.class.getName()));
        assertTrue(stopped.toString(), stopped.contains(BatchActionService.class.getName()));
        assertDownloadArmed();
    }

    @Test
    public void failedDownloadWaitsInsteadOfRetryingAtOnce() throws Exception {
        java.util.concurrent.atomic.AtomicInteger hits = new java.util.concurrent.atomic.AtomicInteger();
        // Every request to this route returns 404 and is counted.
        server.route("/gone.wav", request -> {
            hits.incrementAndGet();
            return new JokeServer.Response(404, "text/plain", new byte[0]);
        });
        EssayItem item = new EssayItem(1001);
        item.cursor = 1;
        // The url field holds a JSON array with a single URL string, which points at the failing
        // route.
        item.url = "[\"" + server.url() + "/gone.wav\"]";
        wifi(true);
        files.enqueue(item, false);
        files.startDownloads();
        waitUntil(() -> hits.get() > 0);
        // Once the first request has arrived, half a second more must bring no second one, so the
        // failed item is not retried straight away.
        Thread.sleep(500);
        assertEquals(1, hits.get());
    }

    @Test
    public void exitDialogExitsOnlyOnConfirm() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DownloadServiceStopper helper = new DownloadServiceStopper(activity);
        // Each button click posts its work to the main looper, so the looper is idled before
        // finishing is checked; only the positive button finishes the activity.
        helper.confirmExit(true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.info_confirm_to_exit), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        helper.confirmExit(true);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void queuedItemActionsReachTheServerAndLeaveTheQueue() throws Exception {
        EssayItem liked = new EssayItem(1001);
        EssayItem kept = new EssayItem(1002);
        // Two actions with different codes; the server is later expected to record them in queue
        // order as "digg" and then "repin".
        db.enqueueItemAction(1, 1000L, liked);
        db.enqueueItemAction(3, 2000L, kept);
        waitUntil(() -> db.loadActions(0, 10).size() == 2);

        // With no server they stay queued; with one they are sent and leave the queue.
        server.stop();
        ServiceController<BatchActionService> service = Robolectric.buildService(BatchActionService.class).create().startCommand(0, 1);
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        assertEquals(2, db.loadActions(0, 10).size());

        server = new JokeServer(0).start();
        // The URL processor is pointed at the new server's URL, so the next run reaches it.
        NetworkUtils.setUrlProcessorInstance(new ServerUrlProcessor(server.url()));
        ServiceController<BatchActionService> again = Robolectric.buildService(BatchActionService.class).create().startCommand(0, 1);
        waitUntil(() -> shadowOf(again.get()).isStoppedBySelf());
        assertTrue(db.loadActions(0, 10).isEmpty());
        assertEquals("digg", server.itemActions.actions().get(0).get("action"));
        assertEquals("1001", server.itemActions.actions().get(0).get("group_id"));
        assertEquals("repin", server.itemActions.actions().get(1).get("action"));
    }
}
