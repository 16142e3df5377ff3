package com.ss.android.newmedia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.ss.android.common.AppInfo;
import com.ss.android.common.network.CallbackList;
import com.ss.android.common.network.Logger;
import com.ss.android.sdk.activity.BrowserActivity;
import com.ss.android.sdk.activity.LoginFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's data and settings for one process: the one instance, made by the application at
 * start, keeps its values in the preferences file "app_setting".
 */
public class AppRuntime {
    static final String SP_NAME = "app_setting";

    protected static AppRuntime instance;

    /** Image bytes downloaded since the cache size was last calculated. */
    public static final AtomicLong downloadedImageBytes = new AtomicLong();
    /** Bytes added to the cache since the last calculation. */
    static final AtomicLong cacheSizeOffset = new AtomicLong();

    protected final AppInfo appInfo;
    protected final Context context;
    protected final String firstLaunchTag;
    final Handler handler = new Handler(Looper.getMainLooper());
    final AtomicLong cacheSize = new AtomicLong();
    volatile boolean cacheSizeCalculated;
    final Runnable cacheSizeCallback = new Runnable() {
        @Override
        public void run() {
            Logger.debug("AppRuntime", "cache size: " + (cacheSize.get() + cacheSizeOffset.get()));
        }
    };

    private final CallbackList<UpdateListener> updateListeners = new CallbackList<UpdateListener>();
    private boolean updateCheckEnabled = true;
    private boolean serviceEnabled = false;
    private boolean essayRecommendTabEnabled = false;
    private List notices = new ArrayList();
    private boolean nightMode;
    private boolean commentHintShown;
    private boolean hasUserAction;
    private boolean showSplashAd;
    private long pauseTime;

    protected AppRuntime(AppInfo appInfo, String firstLaunchTag) {
        this.appInfo = appInfo;
        this.context = appInfo.getAppContext();
        this.firstLaunchTag = firstLaunchTag;
        instance = this;
        loadData(context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE));
    }

    public static AppRuntime getInstance() {
        return instance;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public AppRuntime getConfig() {
        return this;
    }

    public String getAppKey() {
        return appInfo.getAppId();
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public boolean isNightModeSupported() {
        return true;
    }

    /** Darkens images shown in night mode. */
    public static ColorFilter getNightColorFilter() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(0.5f, 0.5f, 0.5f, 1f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Whether the comment screen's first-run hint was shown. */
    public boolean isCommentHintShown() {
        return commentHintShown;
    }

    public void setCommentHintShown(boolean shown) {
        commentHintShown = shown;
        saveData();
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

    /** The sign-in screen's fragment: one button per platform. */
    public Fragment createLoginFragment() {
        return new LoginFragment();
    }

    public boolean shouldShowSplashAd() {
        return showSplashAd;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    protected void loadData(SharedPreferences preferences) {
        updateCheckEnabled = preferences.getBoolean("update_check_enabled", true);
        essayRecommendTabEnabled = preferences.getBoolean("essay_recommend_tab", false);
        commentHintShown = preferences.getBoolean("comment_hint_shown", false);
    }

    protected void saveData(SharedPreferences.Editor editor) {
        editor.putBoolean("update_check_enabled", updateCheckEnabled);
        editor.putBoolean("essay_recommend_tab", essayRecommendTabEnabled);
        editor.putBoolean("comment_hint_shown", commentHintShown);
    }

    /** Writes the values to the preferences. */
    public void saveData() {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
        saveData(editor);
        editor.apply();
    }

    /** Whether a subclass keeps values of its own. */
    protected boolean hasExtraConfig() {
        return false;
    }

    public void addUpdateListener(UpdateListener listener) {
        updateListeners.add(listener);
    }

    /** Tells the update listeners that the update marks may change; UpdateHelper calls it on the main thread. */
    public void notifyUpdateStatusChanged() {
        for (UpdateListener listener : updateListeners) {
            if (listener != null) {
                listener.onUpdateStatusChanged();
            }
        }
    }

    public boolean isUpdateCheckEnabled() {
        return updateCheckEnabled;
    }

    public boolean isServiceEnabled() {
        return serviceEnabled;
    }

    public AlertDialog.Builder createDialogBuilder(Context context) {
        return AppUtil.createAlertDialogBuilder(context, false);
    }

    /** Stops the background work the runtime started; it starts none of its own. */
    public void stopTasks() {
    }

    /** Keeps the values when the app exits. */
    public void handleExit(Activity activity) {
        saveData();
    }

    public long getLastClearCacheTime(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong("last_clear_cache_time", 0L);
    }

    public void setLastClearCacheTime(Context context, long time) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong("last_clear_cache_time", time).apply();
    }

    /**
     * After each cache check, cleared or not, the cache is measured again off the main thread.
     */
    public void onCacheChecked(BaseImageManager manager) {
        new CacheSizeCalculator(this, manager).start();
    }

    public void setEssayRecommendTabEnabled(boolean enabled) {
        essayRecommendTabEnabled = enabled;
    }

    /** Handles an app notice broadcast (AppNoticeReceiver): its alarm or its tap. */
    public void handleBroadcast(Context context, Intent intent) {
    }

    /** Takes the notices of a fetch; a failed fetch keeps the ones there are. */
    public void updateNotices(boolean success, List list) {
        if (success && list != null) {
            notices = list;
        }
    }
}
