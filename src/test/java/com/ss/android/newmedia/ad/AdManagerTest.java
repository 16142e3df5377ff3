/*
 * Tests AdManager's splash-ad handling against the ad endpoints of a JokeServer, reached through a
 * URL processor that rewrites the ad host. AdTestSupport clears the manager singleton before and
 * after each test, so each test starts with a fresh instance, and its fetch triggers refreshIfDue
 * and then waits on the fetching flag. The tests cover fetching and caching a splash ad and its
 * image, the refresh timing rules, and which parsed items are displayable.
 */
package com.ss.android.newmedia.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.ss.android.common.network.CacheKeyUtils;
import com.ss.android.newmedia.BaseImageManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private JokeServer server;

    @Before
    public void setUp() throws Exception {
        server = AdTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AdTestSupport.stop(server);
    }

    @Test
    public void fetchKeepsTheSplashAdCachesItAndDownloadsItsImage() throws Exception {
        // Splash 7 carries a 64×96 PNG with density 640x960; the returned string is the image URL
        // the ad is expected to carry.
        String image = server.ads.addSplash(7, AdTestSupport.png(64, 96), "640x960", "https://ad.example/page", "Ad", 3, 3600);
        server.ads.addArea("essay_recommend_tab", "umengapplist");
        AdManager manager = AdTestSupport.fetch(context);

        AdItem ad = manager.getCurrentAd();
        assertEquals(7, ad.id);
        assertEquals(image, ad.url);
        // The essay_recommend_tab area from the response is expected to report display type 2.
        assertTrue(manager.adAreas.get("essay_recommend_tab").hasDisplayType(2));
        String key = CacheKeyUtils.toKey(image);
        BaseImageManager images = new BaseImageManager(context);
        // The image is polled for in the cache rather than assumed present as soon as fetching
        // ends.
        AdTestSupport.waitFor(() -> images.isCached(key));
        assertTrue(images.getBitmap(key, 640, 960) != null);

        // A fresh manager (the next start of the app) finds the ad in its cache.
        AdTestSupport.setStatic(AdManager.class, "instance", null);
        AdManager restarted = AdManager.getInstance(context);
        restarted.loadFromCache();
        assertEquals(7, restarted.getCurrentAd().id);
    }

    @Test
    public void refreshWaitsAnHourAfterASuccessAndTwoMinutesAfterAnyTry() {
        AdManager manager = AdTestSupport.fetch(context);
        long now = System.currentTimeMillis();
        // A successful fetch sets lastFetchTime; the 10 s margin allows for the time the fetch
        // took.
        assertTrue(manager.lastFetchTime >= now - 10000);

        manager.refreshIfDue();
        assertFalse("fetched within the hour", manager.fetching);

        // Leaving the app invalidates the fetch time, but the last try is still too recent.
        manager.invalidateFetchTime();
        manager.refreshIfDue();
        assertFalse(manager.fetching);

        // 121 s ago is just past the two-minute gap after the last try, so this refresh starts.
        manager.lastAttemptTime = now - 121000;
        manager.refreshIfDue();
        assertTrue(manager.fetching);
        AdTestSupport.waitFor(() -> !manager.fetching);

        // A failed fetch keeps the old ads and leaves the fetch time alone.
        server.stop();
        manager.invalidateFetchTime();
        manager.lastAttemptTime = 0;
        // fetch returns the same singleton, so manager sees the result; with the server stopped
        // the fetch fails and the invalidated time stays 0.
        AdTestSupport.fetch(context);
        assertEquals(0, manager.lastFetchTime);
    }

    @Test
    public void onlyStartedUnexpiredPortraitAdsAreDisplayableAfterTheirInterval() throws Exception {
        long now = System.currentTimeMillis();
        AdBundle bundle = new AdBundle();
        bundle.parseItems(new JSONArray("["
                + "{id:1,url:'u1',display_density:'960x640',expire_seconds:60},"
                + "{id:2,url:'u2',display_density:'640x960',expire_seconds:60,display_after:30},"
                + "{id:3,url:'',display_density:'640x960',expire_seconds:60},"
                + "{id:4,url:'u4',display_density:'640x960'},"
                + "{id:5,url:'u5',display_density:'640x',expire_seconds:60},"
                + "{id:6,url:'u6',display_density:'640x960',expire_seconds:60,display_interval:20}]"), now);
        // Item 3 has an empty url, item 4 has no expire_seconds and item 5 an incomplete density,
        // and all three are expected to be dropped at parse time; 1 and 2 are kept even though
        // neither is shown first.
        assertEquals("[1, 2, 6]", ids(bundle));
        AdManager manager = AdManager.getInstance(context);
        manager.applyResponse(bundle);

        // 1 is landscape and 2 starts later: 6 is the first shown.
        assertEquals(6, manager.getCurrentAd().id);
        // Ad 6 has a 20-second display interval: looked up with a time 20 s before now it is due,
        // and with 15 s it is not.
        assertSame(manager.getCurrentAd(), manager.findDisplayable(true, now - 20000));
        assertNull(manager.findDisplayable(true, now - 15000));
        // Expiring item 6, the third kept item, leaves no displayable ad, since 1 and 2 are still
        // excluded.
        bundle.items.get(2).expireTime = now - 1;
        assertNull(manager.getCurrentAd());
    }

    private static String ids(AdBundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (AdItem item : bundle.items) {
            sb.append(sb.length() == 0 ? "" : ", ").append(item.id);
        }
        return "[" + sb + "]";
    }
}
