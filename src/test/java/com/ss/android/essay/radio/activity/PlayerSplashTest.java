/*
 * Checks the splash ad flow. A stub ad server offers one splash ad, requests to hosts ending in
 * ".example" are rewritten onto it, and the launcher activity's first resume fetches the ad and
 * caches its image. A short pause and resume starts nothing, while a resume after a pause set 60 s
 * in the past starts SplashActivity, which shows the splash view and reports one impression for ad
 * 7. tearDown stops the server through the test support class.
 */
package com.ss.android.essay.radio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.CacheKeyUtils;
import com.ss.android.essay.radio.query.EssayQueryThreadTest;
import com.ss.android.newmedia.BaseImageManager;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.ad.AdManager;
import com.ss.android.newmedia.ad.AdTestSupport;
import com.ss.android.radio.joke.MainActivity;
import com.ss.android.sdk.activity.SplashActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerSplashTest {
    private JokeServer server;

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    @Test
    public void theLauncherFetchesTheAdAndAReturnAfterALongPauseShowsTheSplash() throws Exception {
        server = AdTestSupport.startServer();
        String base = server.url();
        NetworkUtils.setUrlProcessorInstance(url -> url.replaceFirst("^https?://[a-z.]*\\.example", base));
        server.ads.addSplash(7, AdTestSupport.png(64, 96), "640x960", base + "/ad_page", "The ad", 3, 3600);
        Application app = RuntimeEnvironment.getApplication();
        // Marks the first-run flag as done so that launching goes straight to the player.
        app.getSharedPreferences("guide_config", 0).edit().putInt("flagisfirst", 1).commit();

        // The player's first resume fetches the ads; their image goes to the image cache.
        ActivityController<MainActivity> player = EssayQueryThreadTest.launch(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        AdManager manager = AdManager.getInstance(app);
        // Waits for both the ad and its image, cached under the key made from the ad's URL,
        // because the splash needs the cached picture.
        AdTestSupport.waitFor(() -> manager.getCurrentAd() != null
                && new BaseImageManager(app).isCached(CacheKeyUtils.toKey(manager.getCurrentAd().url)));

        // Back after a short pause: the player recorded it, no splash.
        player.pause().resume();
        assertNull(shadowOf(player.get()).getNextStartedActivity());

        player.pause();
        // Makes the recorded pause look 60000 ms old, long enough that the next resume shows the
        // splash.
        AdTestSupport.setPausedAgo(60000);
        player.resume();
        Intent intent = shadowOf(player.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_view).getVisibility());
        AdTestSupport.waitFor(() -> server.ads.impressions().equals(Arrays.asList(7L)));
    }
}
