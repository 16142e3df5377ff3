package com.ss.android.newmedia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.common.network.Logger;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The app-wide state. This is the smallest version the image cache needs: the daily clear time,
 * the cache size that is measured after each cache check, and the bytes of images downloaded.
 */
public class AppRuntime {
    private static final String SP_NAME = "app_setting";
    private static final String KEY_LAST_CLEAR_CACHE = "last_clear_cache_time";
    private static AppRuntime instance;

    /** Bytes of images downloaded in this process. */
    public static final AtomicLong downloadedImageBytes = new AtomicLong();
    /** Bytes added to the cache since it was last measured. */
    static final AtomicLong cacheSizeOffset = new AtomicLong();

    final AtomicLong cacheSize = new AtomicLong();
    volatile boolean cacheSizeCalculated = false;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable cacheSizeCallback = new Runnable() {
        @Override
        public void run() {
            Logger.debug("AppRuntime", "cache size: " + (cacheSize.get() + cacheSizeOffset.get()));
        }
    };

    public static synchronized AppRuntime getInstance() {
        if (instance == null)
            instance = new AppRuntime();
        return instance;
    }

    public long getLastClearCacheTime(Context context) {
        return context.getSharedPreferences(SP_NAME, 0).getLong(KEY_LAST_CLEAR_CACHE, 0L);
    }

    public void setLastClearCacheTime(Context context, long time) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, 0).edit();
        editor.putLong(KEY_LAST_CLEAR_CACHE, time);
        editor.apply();
    }

    /**
     * After each cache check, cleared or not, the cache is measured again off the main thread.
     */
    public void onCacheChecked(BaseImageManager manager) {
        new CacheSizeCalculator(this, manager).start();
    }
}
