package com.ss.android.essay.radio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.essay.radio.R;
import com.ss.android.essay.radio.db.EssayDatabase;
import com.ss.android.essay.radio.download.AudioFileManager;
import com.ss.android.newmedia.ServerUrlProcessor;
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

    @Before
    public void setUp() throws Exception {
        // The store and the file manager are process singletons: each test starts with fresh ones.
        for (Class<?> c : new Class<?>[] {EssayDatabase.class, AudioFileManager.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        server = new JokeServer(0).start();
        NetworkUtils.setUrlProcessorInstance(new ServerUrlProcessor(server.url()));
        app().getSharedPreferences("guide_config", 0).edit().putInt("flagisfirst", 1).commit();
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

    static void wifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Launches the app as its host does, binding the service. */
    private void launch() {
        Intent intent = new Intent(app(), MainActivity.class);
        service = Robolectric.buildService(AudioPlayerService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), AudioPlayerService.class), service.onBind(intent));
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Runs the main looper (its clock 100 ms a step) until the condition holds or 10 s pass. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean playing() {
        return activity.findViewById(R.id.play_pause_btn).isSelected();
    }

    @Test
    public void downloadsFilesAndPlaysTheNewest() throws Exception {
        EssayApi.Joke first = server.essays.add("First joke", EssayApi.wav(300));
        EssayApi.Joke second = server.essays.add("Second joke", EssayApi.wav(300));
        launch();
        AudioFileManager files = AudioFileManager.getInstance(app());
        waitUntil(() -> !files.getLocalPath(first.groupId).isEmpty() && !files.getLocalPath(second.groupId).isEmpty());
        assertTrue(files.getLocalPath(first.groupId).endsWith("/audio/" + first.groupId % 100 + "/" + first.groupId + ".dat"));
        assertEquals(EssayApi.wav(300).length, new File(files.getLocalPath(second.groupId)).length());

        waitUntil(this::playing);
        assertEquals("Second joke", text(R.id.content));
        assertTrue(text(R.id.time_tip), text(R.id.time_tip).matches("00:0[0-3]"));
    }
}
