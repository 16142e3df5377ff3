/*
 * Drives the audio player end to end under Robolectric. A stub joke server supplies jokes with WAV
 * audio, the app downloads them into its audio store, and the bound player service plays them
 * while the tests read the state back from the main activity's views. setUp starts a fresh server,
 * makes every media file report three seconds and reports a Wi-Fi network, and tearDown stops the
 * server and clears the shared URL processor so it does not carry into the next test. The helpers
 * launch the activity and take its service, poll the main looper until a condition holds, and hand
 * queued service intents to the service directly.
 */
package com.ss.android.essay.radio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.essay.radio.R;
import com.ss.android.essay.radio.db.EssayDatabase;
import com.ss.android.essay.radio.download.AudioFileManager;
import com.ss.android.essay.radio.query.EssayQueryThreadTest;
import com.ss.android.radio.joke.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.EssayApi;
import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerServiceTest {
    private JokeServer server;
    private AudioPlayerService service;
    private MainActivity activity;
    /**
     * Kept so a test can pause and resume the same activity, as the data-use test does to refresh
     * its figure.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = EssayQueryThreadTest.startFresh();
        // Robolectric's MediaPlayer is the device: every file plays for 3 seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        wifi(true);
    }

    @After
    public void tearDown() {
        server.stop();
        NetworkUtils.setUrlProcessorInstance(null);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Replaces the active network with a connected one of type Wi-Fi or mobile, so on false the
     * device stays online but the app sees mobile data.
     */
    static void wifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Launches the app as its host does, binding the service. */
    private void launch() {
        // The service is read through a cast to RadioMainActivity, so the launched MainActivity
        // must be one for this to succeed.
        controller = EssayQueryThreadTest.launch(new Intent(app(), MainActivity.class));
        activity = controller.get();
        service = ((RadioMainActivity) activity).getPlayerService();
    }

    /** Runs the main looper (its clock 100 ms a step) until the condition holds or 30 s pass. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each step sleeps 100 ms of real time so background threads such as downloads and the
        // server can progress, then advances the paused main looper's clock so UI work they posted
        // runs. The final assert turns a timeout into a test failure instead of a silent return.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean playing() {
        // The play/pause button's selected state is what the UI uses to show playback.
        return activity.findViewById(R.id.play_pause_btn).isSelected();
    }

    /** Playing, and prepared: the time tip shows the remaining time. */
    private boolean started(String content) {
        // With every file lasting 3 s, the remaining time is always under a minute, so a "00:"
        // prefix means a duration is known and the track has been prepared, not just selected.
        return content.equals(text(R.id.content)) && playing() && text(R.id.time_tip).startsWith("00:");
    }

    @Test
    public void downloadsFilesAndPlaysTheNewest() throws Exception {
        EssayApi.Joke first = server.essays.add("First joke", EssayApi.wav(300));
        EssayApi.Joke second = server.essays.add("Second joke", EssayApi.wav(300));
        launch();
        AudioFileManager files = AudioFileManager.getInstance(app());
        // Both downloads must finish before the layout is checked: files sit under audio/<groupId
        // mod 100>/<groupId>.dat, so for example groupId 1234 is stored at audio/34/1234.dat.
        waitUntil(() -> !files.getLocalPath(first.groupId).isEmpty() && !files.getLocalPath(second.groupId).isEmpty());
        assertTrue(files.getLocalPath(first.groupId).endsWith("/audio/" + first.groupId % 100 + "/" + first.groupId + ".dat"));
        // The stored size must equal the served WAV's byte length, which shows the download is
        // complete.
        assertEquals(EssayApi.wav(300).length, new File(files.getLocalPath(second.groupId)).length());

        waitUntil(this::playing);
        // Playback begins with the newest joke added, not the first one.
        assertEquals("Second joke", text(R.id.content));
        // The 3000 ms media duration caps the remaining time at 00:03.
        assertTrue(text(R.id.time_tip), text(R.id.time_tip).matches("00:0[0-3]"));
    }

    /** Launches with the given jokes (newest last) and waits until all are downloaded and one plays. */
    private EssayApi.Joke[] launchPlaying(int wavMillis, String... contents) throws Exception {
        // The jokes are added in the order given, so the last content is the newest and is the one
        // expected to start.
        EssayApi.Joke[] jokes = new EssayApi.Joke[contents.length];
        for (int i = 0; i < contents.length; i++) {
            jokes[i] = server.essays.add(contents[i], EssayApi.wav(wavMillis));
        }
        launch();
        AudioFileManager files = AudioFileManager.getInstance(app());
        waitUntil(() -> java.util.Arrays.stream(jokes).allMatch(j -> !files.getLocalPath(j.groupId).isEmpty()));
        waitUntil(() -> started(contents[contents.length - 1]));
        return jokes;
    }

    /** Hands the service the started intents that carry the action, as the system would. */
    private void deliver(String action) {
        Intent intent;
        // Drains every intent the shadow application recorded as a started service and passes on
        // only those with the matching action; the others are dropped, because
        // getNextStartedService consumes them. Idling afterwards runs the UI updates the service
        // posted.
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (action.equals(intent.getAction())) {
                service.onStartCommand(intent, 0, 1);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextPreviousAndPlayPauseDriveThePlayer() throws Exception {
        launchPlaying(300, "One", "Two", "Three");
        assertEquals("Three", text(R.id.content));
        // With the newest joke playing, previous has nothing newer to go to; next walks toward
        // older jokes until it is disabled at the oldest, "One".
        assertFalse(activity.findViewById(R.id.pre_btn).isEnabled());
        activity.findViewById(R.id.next_btn).performClick();
        waitUntil(() -> started("Two"));
        activity.findViewById(R.id.next_btn).performClick();
        waitUntil(() -> started("One"));
        assertFalse(activity.findViewById(R.id.next_btn).isEnabled());
        activity.findViewById(R.id.pre_btn).performClick();
        waitUntil(() -> started("Two"));

        // Pause holds the remaining time and the wave; play counts it down again.
        android.graphics.drawable.AnimationDrawable wave =
                (android.graphics.drawable.AnimationDrawable) activity.findViewById(R.id.sound_wave).getBackground();
        // The sound-wave animation runs only while playing, so it is checked on both sides of the
        // pause.
        assertTrue(wave.isRunning());
        activity.findViewById(R.id.play_pause_btn).performClick();
        assertFalse(playing());
        assertFalse(wave.isRunning());
        // Advancing 300 ms lets pending updates settle before sampling. After that, 1500 ms more
        // must leave the paused text unchanged, while 1500 ms after resuming must change it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String held = text(R.id.time_tip);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(held, text(R.id.time_tip));
        activity.findViewById(R.id.play_pause_btn).performClick();
        assertTrue(playing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNotEquals(held, text(R.id.time_tip));
    }

    @Test
    public void notificationShowsTheJokeAndItsActionsReachTheService() throws Exception {
        launchPlaying(300, "One", "Two");
        // The foreground notification's custom content view is inflated against the app so its
        // text views and buttons can be read and clicked.
        android.app.Notification n = shadowOf(service).getLastForegroundNotification();
        android.view.View view = n.contentView.apply(app(), null);
        assertEquals("Two", ((TextView) view.findViewById(R.id.text)).getText().toString());
        assertEquals(app().getString(R.string.app_name), ((TextView) view.findViewById(R.id.title)).getText().toString());
        // Tapping the notification opens an intent marked from_notification, the extra that
        // AdsAppActivityTest shows being counted.
        assertTrue(shadowOf(n.contentIntent).getSavedIntent().getBooleanExtra("from_notification", false));
        assertTrue((n.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);

        // The click on the notification's next button is expected to queue a service intent with
        // the NEXT action, which deliver then hands to the service.
        view.findViewById(R.id.next_btn).performClick();
        deliver("com.ss.android.radio.joke.NEXT");
        waitUntil(() -> started("One"));
        view.findViewById(R.id.close_btn).performClick();
        deliver("com.ss.android.radio.joke.CLOSE");
        assertFalse(playing());
        // Close must both pause playback and take the service out of the foreground.
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void itemPlayedToItsEndIsReadAndRecordedByTheServer() throws Exception {
        EssayApi.Joke[] jokes = launchPlaying(300, "One", "Two");
        // Advancing 3100 ms passes the 3000 ms end of "Two", so completion moves playback on to
        // the next older joke, "One".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        waitUntil(() -> "One".equals(text(R.id.content)));
        waitUntil(() -> !server.itemActions.actions().isEmpty());
        // The finished joke, jokes[1] ("Two"), is reported to the server as a "read" action and is
        // stored locally as a read row carrying its cursor.
        assertEquals("read", server.itemActions.actions().get(0).get("action"));
        assertEquals(String.valueOf(jokes[1].groupId), server.itemActions.actions().get(0).get("group_id"));
        EssayDatabase db = EssayDatabase.getInstance(app());
        waitUntil(() -> db.queryReadItems(-1, 10).size() == 1);
        assertEquals(jokes[1].cursor, ((com.ss.android.essay.radio.model.EssayItem) db.queryReadItems(-1, 10).get(0)).cursor);
    }

    @Test
    public void missingFileIsDownloadedAgainWithAToastAndPlayGoesOn() throws Exception {
        EssayApi.Joke[] jokes = launchPlaying(300, "One", "Two", "Three");
        AudioFileManager files = AudioFileManager.getInstance(app());
        // Deleting the file of "Two", the joke after "Three", makes the next click hit a missing
        // file: a toast shows, playback stops and the file is downloaded again.
        assertTrue(new File(files.getLocalPath(jokes[1].groupId)).delete());
        activity.findViewById(R.id.next_btn).performClick();
        assertEquals(app().getString(R.string.toast_file_not_find), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(playing());
        waitUntil(() -> !files.getLocalPath(jokes[1].groupId).isEmpty());
        // the player was reset for the missing file: play prepares a joke again, as starting it idle fails
        shadowOf(org.robolectric.util.ReflectionHelpers.<android.media.MediaPlayer>getField(service, "mediaPlayer"))
                .setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        activity.findViewById(R.id.play_pause_btn).performClick();
        // The 300 ms give preparation time to finish, so the countdown text appears before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(playing());
        assertTrue(text(R.id.time_tip).startsWith("00:"));
    }

    @Test
    public void unpluggedHeadsetAndLostFocusPause() throws Exception {
        launchPlaying(300, "One");
        // The noisy broadcast alone is not checked; its receiver is expected to start the service
        // with a PAUSE action, which deliver passes on.
        app().sendBroadcast(new Intent("android.media.AUDIO_BECOMING_NOISY"));
        shadowOf(Looper.getMainLooper()).idle();
        deliver("com.ss.android.radio.joke.PAUSE");
        assertFalse(playing());

        activity.findViewById(R.id.play_pause_btn).performClick();
        assertTrue(playing());
        // A transient loss of audio focus must pause at once, with no intent round trip.
        service.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(playing());
    }

    @Test
    public void wifiDownloadPlayedOffWifiCountsAsDataUsed() throws Exception {
        // WAVs of 140000 ms make files large enough to show a nonzero figure, while downloading
        // them on Wi-Fi still counts nothing.
        EssayApi.Joke[] jokes = launchPlaying(140000, "One", "Two");
        assertEquals("0.0M", text(R.id.flow_tip));
        wifi(false);
        activity.findViewById(R.id.next_btn).performClick();
        waitUntil(() -> started("One"));
        long size = new File(AudioFileManager.getInstance(app()).getLocalPath(jokes[0].groupId)).length();
        // Pause and resume refresh the flow tip. It shows the file played off Wi-Fi in MiB to one
        // decimal, which the next line pins at 1.1M for this WAV length.
        controller.pause().resume();
        assertEquals(String.format("%.1fM", size / 1024.0 / 1024), text(R.id.flow_tip));
        assertEquals("1.1M", text(R.id.flow_tip));
    }
}
