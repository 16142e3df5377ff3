/*
 * Exercises the image cache end to end against a local JokeServer: PNGs are uploaded to the
 * server, downloaded into hashed cache paths through AppUtil.downloadImage, read back as bitmaps,
 * exported to external storage, and aged out by the scheduled clear. Each test gets a fresh server
 * on a free port and a BaseImageManager built on the Robolectric application, with external
 * storage reported as mounted. The AppRuntime singleton is created only if absent, because the
 * clear-cache tests read the last clear time and the cache size from it.
 */
package com.ss.android.newmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;


import com.ss.android.common.network.CacheKeyUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.JokeServer;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {
    /**
     * One day in milliseconds, used to back-date file modification times and the last clear time.
     */
    static final long DAY = 24L * 60 * 60 * 1000;
    JokeServer server;
    Application app;
    BaseImageManager manager;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, so every URL in these tests is built from
        // server.url() rather than a fixed port.
        server = new JokeServer(0).start();
        app = RuntimeEnvironment.getApplication();
        // The export test later switches the state to removed, so each test starts from mounted
        // here.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        manager = new BaseImageManager(app);
        if (AppRuntime.getInstance() == null) {
            // the application makes it at start; without one, a runtime for this test's app
            new AppRuntime(new com.ss.android.common.AppInfo() {
                public android.content.Context getAppContext() { return app; }
                public String getAppId() { return "1"; }
                public String getAppName() { return "joke"; }
                public String getChannel() { return "test"; }
                public String getDeviceId2() { return ""; }
                public String getSessionId() { return ""; }
                public String getVersionName() { return "1.0"; }
                public int getVersionCode() { return 1; }
            }, "");
        }
    }

    @After
    public void tearDown() {
        server.stop();
        // isClearing is static and set by scheduleClearCache, so resetting it keeps the next
        // test's checks on it independent of this one.
        BaseImageManager.isClearing = false;
    }

    /** A PNG kept by the server stand-in under name; returns its URL. */
    static String putImage(JokeServer server, String name, int w, int h) throws Exception {
        // Builds a solid red w×h bitmap and posts its lossless PNG bytes to /image/name; asserting
        // the 200 makes a failed upload stop the test here instead of showing up later as a cache
        // miss.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/image/" + name).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(png.toByteArray());
        }
        assertEquals(200, c.getResponseCode());
        return server.url() + "/image/" + name;
    }

    /** Downloads url into the cache the way the avatar and splash loaders do. */
    boolean download(String url, String urlList) throws Exception {
        // The key derived from the URL picks the hashed directory, the cache path and the .dat
        // name, so the file lands where isCached and getBitmap look for it.
        String key = CacheKeyUtils.toKey(url);
        return AppUtil.downloadImage(app, -1, url, urlList, manager.getHashedDir(key),
                manager.getHashedCachePath(key), manager.getDatFileName(key), null, null);
    }

    @Test
    public void imageDownloadedOnceIsServedFromCacheAndExported() throws Exception {
        String url = putImage(server, "pic.png", 40, 30);
        String key = CacheKeyUtils.toKey(url);
        // Nothing is cached before the download, so the isCached check that follows proves the
        // download wrote the file.
        assertFalse(manager.isCached(key));
        assertTrue(download(url, null));
        assertTrue(manager.isCached(key));
        // With the server stopped, the bitmap can only come from the cache file.
        server.stop();
        Bitmap bitmap = manager.getBitmap(key, 40, 30);
        assertEquals(40, bitmap.getWidth());
        // downloadedImageBytes is a static counter, so the test checks only that it grew above
        // zero rather than an exact PNG size.
        assertTrue(AppRuntime.downloadedImageBytes.get() > 0);

        manager.exportImage(app, key, url);
        // The export is expected as the key plus .png in the export directory, with the same
        // length as the cached .dat file.
        File exported = new File(manager.getExportDir(), key + ".png");
        assertTrue(exported.isFile());
        assertEquals(new File(manager.getCachePath(key)).length(), exported.length());
        assertEquals(app.getString(R.string.toast_download_successful), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportTellsWhatWentWrong() throws Exception {
        // Key ab12 was never downloaded, so while storage is mounted the toast is the not-cached
        // one.
        manager.exportImage(app, "ab12", "http://x.example/a.jpg");
        assertEquals(app.getString(R.string.toast_download_not_cached), ShadowToast.getTextOfLatestToast());
        // With storage removed, the same uncached key yields the storage-unavailable toast
        // instead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        manager.exportImage(app, "ab12", "http://x.example/a.jpg");
        assertEquals(app.getString(R.string.toast_download_sdcard_unavail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void urlListFallsBackToTheNextUrlOnAnHttpError() throws Exception {
        String good = putImage(server, "good.png", 8, 8);
        // The list is a JSON array of url entries: the first names an image never uploaded, so the
        // server errors and the download moves on to the second, whose header map also holds an
        // entry with an empty name.
        String list = "[{\"url\":\"" + server.url() + "/image/none.png\"},{\"url\":\"" + good
                + "\",\"header\":{\"X-A\":\"1\",\"\":\"dropped\"}}]";
        assertTrue(download("http://unused.example/x.png", list));
        // The cache key comes from the primary URL even though the bytes came from a list entry,
        // which is why the unused URL's key is checked.
        assertTrue(manager.isCached(CacheKeyUtils.toKey("http://unused.example/x.png")));
        // no list and no http url: nothing to try
        assertFalse(download("ftp://x.example/a.png", null));
        // An entry whose url is empty is expected to be left out, giving an empty list.
        assertEquals(0, com.ss.android.newmedia.data.ImageInfo.parseUrlList(null, "[{\"url\":\"\"}]").size());
    }

    @Test
    public void clearRunsOnceADayAndDeletesFilesPastTheirAge() throws Exception {
        // The files are back-dated 6 days, 1 day, 0 and 2 days; after the clear only the 1-day
        // cache file is expected to remain, so temp and hashed files are expected to go sooner
        // than plain cache files.
        File old = cacheFile(manager.getCachePath("ab_old"), 6 * DAY);
        File fresh = cacheFile(manager.getCachePath("ab_new"), DAY);
        File tmp = cacheFile(manager.tmpDir + "t.dat", 0);
        File hashedOld = cacheFile(manager.getHashedFilePath("cd_old"), 2 * DAY);
        AppRuntime runtime = AppRuntime.getInstance();

        // A clear half a day ago is too recent, so scheduleClearCache must not start one.
        runtime.setLastClearCacheTime(app, System.currentTimeMillis() - DAY / 2);
        manager.scheduleClearCache();
        assertFalse(BaseImageManager.isClearing);

        // A last clear time of 0 makes the clear due; cacheSizeCalculated is reset so the wait
        // below sees the size computed by this run.
        runtime.setLastClearCacheTime(app, 0);
        runtime.cacheSizeCalculated = false;
        manager.scheduleClearCache();
        assertTrue(BaseImageManager.isClearing);
        // Starting the clear is expected to record the current time as the last clear time.
        assertTrue(System.currentTimeMillis() - runtime.getLastClearCacheTime(app) < DAY);
        // The clear runs on a ClearCacheThread; joining each such thread for up to 20 s makes the
        // file checks below deterministic.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof ClearCacheThread) t.join(20000);
        }
        assertFalse(old.exists());
        assertFalse(tmp.exists());
        assertFalse(hashedOld.exists());
        assertTrue(fresh.exists());
        // The size is published apart from the deletion, so it is polled for up to 5 s; with only
        // the 3-byte fresh file left, the expected size is 3.
        long deadline = System.currentTimeMillis() + 5000;
        while (!runtime.cacheSizeCalculated && System.currentTimeMillis() < deadline) Thread.sleep(20);
        assertEquals(fresh.length(), runtime.cacheSize.get());
        // Runs anything the clear posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes 3 bytes to path, creating its parent directories, and sets its modified time age
     * milliseconds in the past.
     */
    static File cacheFile(String path, long age) throws Exception {
        File f = new File(path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[] {1, 2, 3});
        }
        f.setLastModified(System.currentTimeMillis() - age);
        return f;
    }

    @Test
    public void keysAndSubdirectories() {
        assertNull(CacheKeyUtils.toKey(null));
        String key = CacheKeyUtils.toKey("http://a.example/1.png");
        // Keys are 32 characters, and the cache path nests each key under a directory named by its
        // first two characters, then the key plus .dat.
        assertEquals(32, key.length());
        assertEquals(manager.imageDir + key.substring(0, 2) + "/" + key + ".dat", manager.getCachePath(key));
        // For key -x1 the expected subdirectory is __ rather than its first two characters.
        assertTrue(manager.getCachePath("-x1").endsWith("/__/-x1.dat"));
        // Input that is not JSON is expected to fall back to a one-entry list holding the primary
        // URL.
        assertEquals(Collections.singletonList("http://a.example/1.png").get(0),
                ((com.ss.android.newmedia.data.ImageUrl) com.ss.android.newmedia.data.ImageInfo
                        .parseUrlList("http://a.example/1.png", "not json").get(0)).url);
        // circleCrop is checked only for returning a bitmap from a non-square 10×20 source with
        // argument 6.
        assertNotNull(BaseImageManager.circleCrop(Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888), 6));
    }
}
