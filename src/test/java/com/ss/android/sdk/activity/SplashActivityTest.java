/*
 * Robolectric tests for SplashActivity, fed by a stub ad server through AdTestSupport. Each test
 * adds a splash ad to the JokeServer and fetches it with AdManager. It then waits until the ad's
 * image is in BaseImageManager's cache before any splash is built, so the splash has a drawable to
 * show. The first test drives the static onActivityResume hook with two pause lengths, then checks
 * the splash view, the impression report, the click into BrowserActivity and finishing on its
 * result. The second test covers the display timer, splashes that close at once, and how pauses
 * are recorded.
 */
package com.ss.android.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ss.android.newmedia.R;
import com.ss.android.newmedia.ad.AdManager;
import com.ss.android.newmedia.ad.AdTestSupport;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * A fresh server per test, started in setUp and stopped in tearDown, so ads and impressions
     * from one test never reach another.
     */
    private JokeServer server;
    /**
     * A plain activity that serves as the context for fetching ads and as the screen that
     * onActivityResume starts the splash from.
     */
    private Activity app;

    @Before
    public void setUp() throws Exception {
        server = AdTestSupport.startServer();
        app = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    @Test
    public void returningAfterAPauseShowsTheSplashCountsItAndAClickOpensTheAd() throws Exception {
        String page = server.url() + "/ad_page";
        server.ads.addSplash(5, AdTestSupport.png(64, 96), "640x960", page, "The ad", 3, 3600);
        AdManager manager = AdTestSupport.fetch(app);
        // Polls until the image is cached under the key derived from the current ad's URL; the
        // download runs off the test thread.
        AdTestSupport.waitFor(() -> new com.ss.android.newmedia.BaseImageManager(app)
                .isCached(com.ss.android.common.network.CacheKeyUtils.toKey(manager.getCurrentAd().url)));

        // Back after a short pause: no splash.
        AdTestSupport.setPausedAgo(2000);
        SplashActivity.onActivityResume(app);
        assertNull(shadowOf(app).getNextStartedActivity());

        AdTestSupport.setPausedAgo(60000);
        SplashActivity.onActivityResume(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());

        // Building the splash from the intent that onActivityResume started keeps whatever extras
        // it put there.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        SplashActivity splash = controller.get();
        ImageView view = splash.findViewById(R.id.splash_view);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertNotNull(view.getDrawable());
        // The impression is sent off the test thread, hence waitFor; the list must be exactly [5],
        // meaning one report for this ad.
        AdTestSupport.waitFor(() -> server.ads.impressions().equals(Arrays.asList(5L)));

        // Because this ad has a page and a title, the click opens BrowserActivity with the title
        // as the "title" extra.
        view.performClick();
        Intent browser = shadowOf(splash).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("The ad", browser.getStringExtra("title"));
        // The click stopped the timer: the splash waits for the browser.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(splash.isFinishing());

        // Building the browser from the splash's intent checks that it loads the ad page and shows
        // the ad's title.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, browser).setup().get();
        WebView web = activity.findViewById(R.id.ss_webview);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals("The ad", ((android.widget.TextView) activity.findViewById(R.id.title)).getText().toString());

        // The browser's reply, even with no data, finishes the splash.
        shadowOf(splash).receiveResult(browser, Activity.RESULT_OK, null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSplashClosesAfterItsTimeOrAtOnceWithNothingToShow() throws Exception {
        // An empty page and an empty title give an ad with no action to take on a click.
        server.ads.addSplash(6, AdTestSupport.png(64, 96), "640x960", "", "", 2, 3600);
        AdManager manager = AdTestSupport.fetch(app);
        String key = com.ss.android.common.network.CacheKeyUtils.toKey(manager.getCurrentAd().url);
        AdTestSupport.waitFor(() -> new com.ss.android.newmedia.BaseImageManager(app).isCached(key));

        // A pause one minute ago matches the 60000 ms case that made onActivityResume start a
        // splash.
        long pause = System.currentTimeMillis() - 60000;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent(pause)).setup().get();
        // An ad without an action ignores the click.
        splash.findViewById(R.id.splash_view).performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 1900 ms of looper time leaves the splash open, and 2100 ms in total closes it, so it
        // shows for the ad's 2 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());

        // Without a pause time, or with no ad to show for it, the splash closes at once.
        assertTrue(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
        // A five-second pause: the splash finishes during setup without showing the ad.
        assertTrue(Robolectric.buildActivity(SplashActivity.class, splashIntent(System.currentTimeMillis() - 5000)).setup().get().isFinishing());

        // The app's screens report their pauses: that is the pause time the next resume uses.
        long before = System.currentTimeMillis();
        // pause() on a splash stores the pause time in AppRuntime; it must be no earlier than the
        // time taken just before.
        Robolectric.buildActivity(SplashActivity.class).setup().pause();
        assertTrue(com.ss.android.newmedia.AppRuntime.getInstance().getPauseTime() >= before);
    }

    /**
     * Builds the intent with the extra that the splash reads its pause time from.
     */
    private Intent splashIntent(long pauseTime) {
        return new Intent(app, SplashActivity.class).putExtra("bundle_pause_time", pauseTime);
    }
}
