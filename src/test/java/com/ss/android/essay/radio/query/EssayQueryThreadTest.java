/*
 * Runs essay list loading end to end: a local JokeServer serves essays, the app is launched with
 * its player service bound by hand, and tests poll the main looper until the joke text, the info
 * line or the error layout shows the expected state. startFresh, freshSingletons and launch are
 * static so other test classes can reuse them. Calling freshSingletons and launching again acts as
 * a process restart while the stored rows are kept. Other tests call EssayDatabase and
 * EssayQueryThread.fetchAudioList directly to check cursor gap ranges and the masked request
 * parameters.
 */
package com.ss.android.essay.radio.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.essay.radio.R;
import com.ss.android.essay.radio.activity.AudioPlayerService;
import com.ss.android.essay.radio.activity.AudioPlayerServiceTest;
import com.ss.android.essay.radio.db.EssayDatabase;
import com.ss.android.essay.radio.download.AudioFileManager;
import com.ss.android.essay.radio.model.CursorRange;
import com.ss.android.newmedia.ServerUrlProcessor;
import com.ss.android.radio.joke.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.EssayApi;
import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
public class EssayQueryThreadTest {
    private JokeServer server;

    @Before
    public void startServer() throws Exception {
        server = startFresh();
    }

    /** Fresh singletons, the server stand-in the app is pointed at, and the guide marked as seen. */
    public static JokeServer startFresh() throws Exception {
        freshSingletons();
        JokeServer server = new JokeServer(0).start();
        // URLs go through a ServerUrlProcessor built on the server base, so every request reaches
        // the local server.
        NetworkUtils.setUrlProcessorInstance(new ServerUrlProcessor(server.url()));
        RuntimeEnvironment.getApplication().getSharedPreferences("guide_config", 0).edit().putInt("flagisfirst", 1).commit();
        return server;
    }

    /** The store and the file manager are process singletons: each test (and each restart) starts with fresh ones. */
    private static void freshSingletons() throws Exception {
        // Only the static instance fields are cleared. The restart tests rely on items saved
        // through the old database instance still being listed by the new one.
        for (Class<?> c : new Class<?>[] {EssayDatabase.class, AudioFileManager.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @After
    public void stopServer() {
        server.stop();
        NetworkUtils.setUrlProcessorInstance(null);
    }

    /**
     * Launches the app with the intent as its host does: Robolectric makes no service on a bind,
     * so the service is created here and its binder handed to the binding.
     */
    public static ActivityController<MainActivity> launch(Intent intent) {
        // The service is created and its binder registered before the activity is built, because
        // the activity binds during setup() and would otherwise get no binder.
        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioPlayerService.class), service.onBind(intent));
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private MainActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the joke text shows or the time is up. */
    private static void waitFor(MainActivity activity, String content) throws InterruptedException {
        waitFor(activity, R.id.content, content);
    }

    /** Runs the main looper, its clock standing still, until the view shows the text or the time is up. */
    private static void waitFor(MainActivity activity, int id, String shown) throws InterruptedException {
        // Up to 300 rounds of 100 ms give about 30 s of wall time. The sleep lets background
        // threads post their results and idle() runs them. The loop stops early on a match but
        // never fails, so callers assert afterwards.
        for (int i = 0; i < 300 && !shown.equals(text(activity, id)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void waitForError(MainActivity activity) throws InterruptedException {
        // Uses the same polling for up to about 15 s, but this helper asserts on its own that the
        // error layout became visible.
        for (int i = 0; i < 150 && activity.findViewById(R.id.error_layout).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_layout).getVisibility());
    }

    private static void networkOff() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void listFromServerReachesDatabaseAndPlayer() throws Exception {
        server.essays.add("First joke", EssayApi.wav(300));
        server.essays.add("Second joke", EssayApi.wav(300));
        MainActivity activity = launch();
        // Of the two essays, "Second joke" ends up shown with the info line at "Joke 0". Both are
        // also saved to the database, which queryItemsBefore(0, 0) counts as 2.
        waitFor(activity, "Second joke");

        assertEquals("Second joke", text(activity, R.id.content));
        assertTrue(text(activity, R.id.info).startsWith("Joke 0"));
        assertEquals(2, EssayDatabase.getInstance(activity).queryItemsBefore(0, 0).size());
    }

    @Test
    public void restartWithServerStoppedListsFromDatabase() throws Exception {
        server.essays.add("Kept joke", EssayApi.wav(300));
        waitFor(launch(), "Kept joke");
        // The second launch can only get the joke from the database, and the error layout stays
        // hidden because listing from the database counts as success.
        server.stop();
        freshSingletons();
        MainActivity activity = launch();
        waitFor(activity, "Kept joke");
        assertEquals("Kept joke", text(activity, R.id.content));
        assertEquals(View.GONE, activity.findViewById(R.id.error_layout).getVisibility());

        // with no network at all the refresh branch reads the database alone
        networkOff();
        freshSingletons();
        activity = launch();
        waitFor(activity, "Kept joke");
        assertEquals("Kept joke", text(activity, R.id.content));
    }

    @Test
    public void restartWithServerUpListsUnreadFromDatabaseAndNew() throws Exception {
        // Every clip reports a 1000 ms duration, so the first joke finishes and the player moves
        // on to the next.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server.essays.add("First joke", EssayApi.wav(300));
        server.essays.add("Second joke", EssayApi.wav(300));
        server.essays.add("Third joke", EssayApi.wav(300));
        MainActivity first = launch();
        // the first joke is listened to the end and the player goes on to the next
        AudioPlayerServiceTest.waitUntil(() -> "Second joke".equals(text(first, R.id.content)));
        server.essays.add("New joke", EssayApi.wav(300));
        freshSingletons();
        MainActivity activity = launch();
        // the main looper's clock stands still: the joke playing now does not end
        waitFor(activity, R.id.info, "Joke 0, 2 more");
        assertEquals("Joke 0, 2 more", text(activity, R.id.info));
    }

    @Test
    public void noNetworkAndEmptyDatabaseTellsNoConnection() throws Exception {
        networkOff();
        MainActivity activity = launch();
        waitForError(activity);
        assertEquals(activity.getString(R.string.ss_error_no_connections), ShadowToast.getTextOfLatestToast());
        // No request reached the server, so the check for the network happens before any fetch.
        assertTrue(server.essays.requests().isEmpty());
    }

    @Test
    public void failureShowsRetryWhichLoadsOnceServerAnswers() throws Exception {
        server.stop();
        MainActivity activity = launch();
        waitForError(activity);
        assertEquals(activity.getString(R.string.list_tip_refresh_failed), text(activity, R.id.error_tip));
        // the refused connection is error 15, told as a network error
        assertEquals(activity.getString(R.string.ss_error_network_error), ShadowToast.getTextOfLatestToast());

        // The new server listens on a new port, so the URL processor must be pointed at it again
        // before the retry.
        server = new JokeServer(0).start();
        NetworkUtils.setUrlProcessorInstance(new ServerUrlProcessor(server.url()));
        server.essays.add("Back again", EssayApi.wav(300));
        // The retry button starts the fetch again. Its success hides the error layout and shows
        // the served joke.
        activity.findViewById(R.id.error_btn).performClick();
        waitFor(activity, "Back again");
        assertEquals("Back again", text(activity, R.id.content));
        assertEquals(View.GONE, activity.findViewById(R.id.error_layout).getVisibility());
    }

    @Test
    public void sendsGapsAndMaxCursorMasked() throws Exception {
        EssayDatabase db = EssayDatabase.getInstance(RuntimeEnvironment.getApplication());
        List<com.ss.android.essay.radio.model.EssayItem> items = new ArrayList<>();
        // Cursors 10, 11, 12, 15, 16 and 20, with 20 as the maximum, leave the gaps 17-19, 13-14
        // and 0-9, listed newest first. Item ids are cursor plus 100.
        for (long c : new long[] {10, 11, 12, 15, 16, 20}) {
            com.ss.android.essay.radio.model.EssayItem item = new com.ss.android.essay.radio.model.EssayItem(c + 100);
            item.cursor = c;
            items.add(item);
        }
        db.saveItems(items);
        // A count of 20 is above the three gaps, so all of them come back.
        List ranges = db.queryCursorRanges(20, 0);
        assertEquals(Arrays.asList("17-19", "13-14", "0-9"), describe(ranges));
        // a count below the gaps keeps the newest ones whole; zero means no limit
        assertEquals(Arrays.asList("17-19", "13-14"), describe(db.queryCursorRanges(2, 0)));
        assertEquals(describe(ranges), describe(db.queryCursorRanges(0, 0)));

        // The gaps go out as a JSON array, together with the highest stored cursor (20) and a
        // count of 5. The server records the request parameters.
        EssayQueryThread.fetchAudioList(new ArrayList<>(), RuntimeEnvironment.getApplication(),
                CursorRange.toJsonArray(ranges), db.queryMaxCursor(), 5);
        Map<String, String> sent = server.essays.requests().get(0);
        // The max cursor and every range bound are XORed with the same constant before sending, so
        // none of them travels in plain form.
        assertEquals(String.valueOf(20 ^ 0x8518918L), sent.get("max_cursor"));
        assertEquals("5", sent.get("count"));
        assertEquals("[[" + (17 ^ 0x8518918L) + "," + (19 ^ 0x8518918L) + "],[" + (13 ^ 0x8518918L) + ","
                + (14 ^ 0x8518918L) + "],[" + (0 ^ 0x8518918L) + "," + (9 ^ 0x8518918L) + "]]", sent.get("cursors"));
    }

    @Test
    public void cacheOfItemsWithoutIdsIsEmpty() {
        List<com.ss.android.essay.radio.model.EssayItem> items = new ArrayList<>();
        for (long c = 1; c <= 3; c++) {
            // The ids 1 - c come out as 0, -1 and -2. addToCache keeps none of them, so the cache
            // stays empty.
            com.ss.android.essay.radio.model.EssayItem item = new com.ss.android.essay.radio.model.EssayItem(1 - c);
            item.cursor = c;
            items.add(item);
        }
        AudioFileManager files = AudioFileManager.getInstance(RuntimeEnvironment.getApplication());
        files.addToCache(items);
        assertTrue(files.isCacheEmpty());
    }

    /**
     * Renders each CursorRange as "start-end" so a whole list can be compared with a list of
     * strings.
     */
    private static List<String> describe(List ranges) {
        List<String> out = new ArrayList<>();
        for (Object o : ranges) {
            out.add(((CursorRange) o).start + "-" + ((CursorRange) o).end);
        }
        return out;
    }
}
