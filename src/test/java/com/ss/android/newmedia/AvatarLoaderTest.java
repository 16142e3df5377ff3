/*
 * Tests the avatar image path, along with unit checks of RadiusBitmapProcessor, MemoryCache and
 * LoaderQueue. AvatarLoader puts the why1 placeholder on a view at once, loads the image from a
 * local server through BaseImageManager, and draws it rounded. A second display of the same url is
 * answered from memory. The CancelChecker handed to the loader is the one its pause cancels, so
 * the test can observe that directly.
 */
package com.ss.android.newmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.ss.android.common.loader.LoaderCallback;
import com.ss.android.common.loader.LoaderQueue;
import com.ss.android.common.loader.MemoryCache;
import com.ss.android.common.network.CancelChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
public class AvatarLoaderTest {
    JokeServer server;
    Application app;
    CancelChecker requests = new CancelChecker();
    AvatarLoader loader;

    @Before
    public void setUp() throws Exception {
        server = new JokeServer(0).start();
        app = RuntimeEnvironment.getApplication();
        // External storage is mounted so the image manager can keep its downloaded files, which
        // show up under /hashedimages/.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loader = new AvatarLoader(R.drawable.why1, requests, new BaseImageManager(app), 40, false, 8, false);
    }

    @After
    public void tearDown() {
        // The loader is destroyed before the server stops, so no load is left talking to a closed
        // server.
        loader.destroy();
        server.stop();
    }

    /** Runs the main looper until the view shows a bitmap or 10 s pass. */
    static Bitmap waitForBitmap(ImageView view) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 s. A drawable no longer made from why1 means the
        // load has replaced the placeholder.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.why1)
                return ((BitmapDrawable) view.getDrawable()).getBitmap();
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void avatarShowsRoundedAndComesFromMemoryTheSecondTime() throws Exception {
        String url = ImageCacheTest.putImage(server, "avatar.png", 40, 40);
        ImageView view = new ImageView(app);
        loader.display(view, url);
        // display() sets the placeholder before returning, while the load itself runs in the
        // background.
        assertEquals(R.drawable.why1, shadowOf(view.getDrawable()).getCreatedFromResId());
        Bitmap bitmap = waitForBitmap(view);
        assertEquals(40, bitmap.getWidth());
        // the file cached from the server, drawn through the rounding mask into a new bitmap
        String drawn = shadowOf(bitmap).getDescription();
        assertTrue(drawn, drawn.startsWith("Bitmap (40 x 40)") && drawn.contains("/hashedimages/"));

        // With the server stopped, the second display can only be served from memory. assertSame
        // proves it is the same Bitmap object.
        server.stop();
        ImageView second = new ImageView(app);
        loader.display(second, url);
        assertSame(bitmap, ((BitmapDrawable) second.getDrawable()).getBitmap());
    }

    @Test
    public void pausedLoaderCancelsAndShowsNothing() throws Exception {
        String url = ImageCacheTest.putImage(server, "late.png", 40, 40);
        ImageView view = new ImageView(app);
        loader.pause();
        // pause() cancels the shared CancelChecker.
        assertTrue(requests.isCancelled());
        loader.display(view, url);
        // 300 ms leaves time for any load to come back, yet the placeholder stays.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.why1, shadowOf(view.getDrawable()).getCreatedFromResId());

        // a view rebound to no url keeps the placeholder and loads nothing
        ImageView empty = new ImageView(app);
        loader.resume();
        loader.display(empty, null);
        assertNull(empty.getTag());
        assertEquals(R.drawable.why1, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void circularProcessorCropsToTwiceTheRadius() {
        Bitmap source = Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888);
        // Radius 6 with cropping gives a width of 2 × 6 = 12 from the 30 × 50 source. Radius 0
        // returns the source itself.
        assertEquals(12, new RadiusBitmapProcessor(6, true).process(source).getWidth());
        assertSame(source, new RadiusBitmapProcessor(0, true).process(source));
    }

    @Test
    public void memoryCacheDropsLeastRecentlyUsed() {
        // Capacity 2: reading "a" makes "b" the least recently used, so putting "c" evicts "b".
        // The later reads leave "a" the most recent, so trimToSize(1) drops "c".
        MemoryCache cache = new MemoryCache(2);
        cache.put("a", 1);
        cache.put("b", 2);
        cache.get("a");
        cache.put("c", 3);
        assertNull(cache.get("b"));
        assertEquals(1, cache.get("a"));
        cache.trimToSize(1);
        assertNull(cache.get("c"));
        assertEquals(1, cache.get("a"));
    }

    @Test
    public void queueJoinsRequestsForOneKeyAndDropsTheOldest() throws Exception {
        final List<String> loaded = Collections.synchronizedList(new ArrayList<String>());
        final List<Object> told = new ArrayList<Object>();
        // The queue is paused while four requests on three keys arrive. The two k2 requests merge
        // into one job with two targets. k1, the oldest, is dropped when a third key comes, and
        // after resume k3 loads before k2.
        LoaderQueue queue = new LoaderQueue(2, 1, new LoaderCallback() {
            public Object loadBitmap(Object key, Object param, Object extra) {
                loaded.add((String) key);
                return param;
            }

            public void notifyBitmapLoaded(Object key, Object param, Object extra, Set targets, Object result) {
                told.add(key + "=" + result + " " + targets.size());
            }
        });
        queue.pause();
        queue.loadData("k1", "r1", null, "v1");
        queue.loadData("k2", "r2", null, "v2");
        queue.loadData("k2", "r2", null, "v3");
        queue.loadData("k3", "r3", null, "v4");
        queue.resume();
        // Waits up to about 5 s for both callbacks, idling the main looper so anything posted
        // there can run.
        for (int i = 0; i < 250 && told.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        queue.stop();
        assertEquals(java.util.Arrays.asList("k3", "k2"), loaded);
        assertEquals(java.util.Arrays.asList("k3=r3 1", "k2=r2 2"), told);
    }
}
