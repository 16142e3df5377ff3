package com.ss.android.newmedia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.ColorFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.ss.android.common.network.Logger;
import com.ss.android.sdk.activity.BrowserActivity;
import com.ss.android.sdk.activity.LoginFragment;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Smallest form for the comment screen's and the image cache's paths (the application helper
 * writes the full one): the app's settings for one process.
 */
public class AppRuntime {
    private static final String SP_NAME = "app_setting";
    private static final String KEY_LAST_CLEAR_CACHE = "last_clear_cache_time";
    protected static AppRuntime instance;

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

    private boolean commentHintShown;
    private boolean nightMode;
    private boolean hasUserAction;
    private boolean showSplashAd;
    private long pauseTime;
    private boolean essayRecommendTabEnabled;

    public static synchronized AppRuntime getInstance() {
        if (instance == null)
            instance = new AppRuntime();
        return instance;
    }

    public boolean shouldShowSplashAd() {
        return showSplashAd;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public void setEssayRecommendTabEnabled(boolean enabled) {
        essayRecommendTabEnabled = enabled;
    }

    public boolean isCommentHintShown() {
        return commentHintShown;
    }

    public void setCommentHintShown(boolean shown) {
        commentHintShown = shown;
    }

    public boolean isNightModeSupported() {
        return true;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    /** Darkens images shown in night mode. */
    public static ColorFilter getNightColorFilter() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(0.5f, 0.5f, 0.5f, 1f);
        return new ColorMatrixColorFilter(matrix);
    }

    public void setHasUserAction(Context context, boolean action) {
        hasUserAction = action;
    }

    public boolean isProfileClickEnabled() {
        return true;
    }

    public boolean isDiggAnimEnabled() {
        return true;
    }

    /** The user's page on the server, in the browser. */
    public Intent getProfileIntent(Context context, long userId, String userName, String avatarUrl,
            int source) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.setData(Uri.parse("http://api.example/2/user/profile/?user_id=" + userId));
        intent.putExtra("title", userName);
        return intent;
    }

    public Fragment createLoginFragment() {
        return new LoginFragment();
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
