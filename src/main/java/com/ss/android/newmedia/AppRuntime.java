package com.ss.android.newmedia;

import android.app.Activity;
import android.content.Context;

import com.ss.android.common.AppInfo;
import com.ss.android.common.app.ActivityTrackListener;
import com.ss.android.sdk.activity.SplashActivity;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's settings and state, one instance per process (the Application creates it). Only the
 * members the splash ad, browser and image cache paths use are here.
 */
public class AppRuntime implements ActivityTrackListener {
    protected static AppRuntime instance;

    /** Bytes of images downloaded in this process. */
    public static final AtomicLong downloadedImageBytes = new AtomicLong();

    protected final AppInfo appInfo;
    protected final String firstLaunchTag;
    private boolean showSplashAd = true;
    private boolean nightMode = false;
    private boolean essayRecommendTabEnabled = false;
    /** When an activity of the app last went to the background (ms), 0 before the first. */
    private long pauseTime = 0;

    protected AppRuntime(AppInfo appInfo, String firstLaunchTag) {
        this.appInfo = appInfo;
        this.firstLaunchTag = firstLaunchTag;
        instance = this;
    }

    public static AppRuntime getInstance() {
        return instance;
    }

    public boolean shouldShowSplashAd() {
        return showSplashAd;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setEssayRecommendTabEnabled(boolean enabled) {
        essayRecommendTabEnabled = enabled;
    }

    public long getLastClearCacheTime(Context context) {
        return context.getSharedPreferences("app_setting", 0).getLong("last_clear_cache_time", 0);
    }

    public void setLastClearCacheTime(Context context, long time) {
        context.getSharedPreferences("app_setting", 0).edit().putLong("last_clear_cache_time", time).commit();
    }

    public void onCacheChecked(BaseImageManager imageManager) {
    }

    /**
     * Coming back to an activity may show the splash ad; the sdk's own activities (comments and
     * the like) ask for it themselves.
     */
    @Override
    public void onActivityResume(Activity activity) {
        if (!(activity instanceof com.ss.android.sdk.activity.BaseActivity)) {
            SplashActivity.onActivityResume(activity);
        }
    }

    @Override
    public void onActivityPause(Activity activity) {
        pauseTime = System.currentTimeMillis();
    }
}
