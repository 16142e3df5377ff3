package com.ss.android.newmedia;

import android.app.Activity;
import android.app.Service;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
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
import com.ss.android.common.app.ActivityCreateHandler;
import com.ss.android.common.app.ActivityTrackListener;
import com.ss.android.common.app.AppCallbacks;
import com.ss.android.common.app.GuideDialog;
import com.ss.android.common.network.CallbackList;
import com.ss.android.common.network.IntentUtils;
import com.ss.android.common.network.Logger;
import com.ss.android.sdk.activity.BrowserActivity;
import com.ss.android.sdk.activity.ShareWhyFragment;
import com.ss.android.newmedia.data.AppNotice;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * The app's data and settings for one process: the one instance, made by the application at
 * start, keeps its values in the preferences file "app_setting". It hears each activity's resume
 * and pause (AppCallbacks' track listener) for the notices, server notifications and alerts.
 */
public class AppRuntime implements ActivityTrackListener, ActivityCreateHandler {
    /** The key the alert manager reads: the app key the feedback screen is opened with. */
    public static class Settings {
        private final String key;

        Settings(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    /** The server notification alarm's tag, shown in its log line. */
    public static class AlarmState {
        private String tag;

        public String getTag() {
            return tag;
        }
    }

    static final String SP_NAME = "app_setting";

    protected static AppRuntime instance;

    /** Image bytes downloaded since the cache size was last calculated. */
    public static final AtomicLong downloadedImageBytes = new AtomicLong();

    protected final AppInfo appInfo;
    protected final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    final AtomicLong cacheSize = new AtomicLong();
    volatile boolean cacheSizeCalculated;
    final Runnable cacheSizeCallback = new Runnable() {
        @Override
        public void run() {
            Logger.debug("AppRuntime", "cache size: " + (cacheSize.get() + downloadedImageBytes.get()));
        }
    };

    private final CallbackList<UpdateListener> updateListeners = new CallbackList<UpdateListener>();
    private boolean updateCheckEnabled = true;
    private boolean essayRecommendTabEnabled = false;
    private boolean nightMode;
    private boolean commentHintShown;
    private boolean hasUserAction;
    /** When an activity of the app last went to the background (ms), 0 before the first. */
    private long pauseTime = 0;

    final AlertManager alertManager;
    private final Settings settings;
    private final AlarmState alarmState = new AlarmState();
    private final Set<Integer> shownNotifyIds = new HashSet<Integer>();
    private String session;
    private String lastRecordedUrl;
    private boolean feedbackShown;

    private final List<WeakReference<Service>> services = new ArrayList<WeakReference<Service>>();

    /** The activity resumed last. */
    WeakReference topActivity;
    /** When the last activity resumed (ms). */
    long lastResumeTime;
    /** Seconds the app was in front before the current resume. */
    long pastTime;
    /** pastTime as it was at the current resume. */
    long startTime;

    protected AppRuntime(AppInfo appInfo, String firstLaunchTag) {
        this.appInfo = appInfo;
        this.context = appInfo.getAppContext();
        instance = this;
        loadData(context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE));
        settings = new Settings(appInfo.getAppId());
        alertManager = new AlertManager(context, this);
        // The activities report their resumes and pauses here: notices, alerts and the splash
        // ad's pause time.
        AppCallbacks.setActivityTrackListener(this);
        AppCallbacks.setActivityCreateHandler(this);
    }

    public static AppRuntime getInstance() {
        return instance;
    }

    public AppInfo getAppInfo() {
        return appInfo;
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
        return new ShareWhyFragment();
    }

    public boolean shouldShowSplashAd() {
        return true;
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
        return false;
    }

    public AlertDialog.Builder createDialogBuilder(Context context) {
        return AppUtil.createAlertDialogBuilder(context, false);
    }

    /** The app's database of items and their queued actions; null when the app keeps none. */
    public AbsDbHelper getDbHelper() {
        return null;
    }

    /** The first activity created after an install or update shows the guide. */
    @Override
    public void onActivityCreate(Activity activity) {
        GuideDialog.showIfFirstRun(activity);
    }

    /** Keeps the app's services as they start, so that stopTasks() can stop them at exit. */
    @Override
    public void register(Service service) {
        synchronized (services) {
            services.add(new WeakReference<Service>(service));
        }
    }

    /** Stops the services that registered themselves. */
    public void stopTasks() {
        synchronized (services) {
            for (WeakReference<Service> ref : services) {
                Service service = ref.get();
                if (service != null) {
                    service.stopSelf();
                }
            }
            services.clear();
        }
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

    public Settings getSettings() {
        return settings;
    }

    public AlarmState getAlarmState() {
        return alarmState;
    }

    /** The current use of the app: non-null while one of its activities is in front. */
    public String getSession() {
        return session;
    }

    @Override
    public void onActivityResume(Activity activity) {
        topActivity = new WeakReference<Activity>(activity);
        lastResumeTime = System.currentTimeMillis();
        startTime = pastTime;
        if (session == null) {
            session = UUID.randomUUID().toString();
        }
        NotifyService.markActive(activity);
        alertManager.onActivityResume(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        long seconds = (System.currentTimeMillis() - lastResumeTime) / 1000L;
        pastTime += seconds <= 0L ? 1L : Math.min(seconds, 3600L);
        session = null;
        pauseTime = System.currentTimeMillis();
        NotifyService.markActive(activity);
        alertManager.onActivityPause(activity);
    }

    public void setFeedbackShown(boolean shown) {
        feedbackShown = shown;
    }

    public boolean isNotifyAllowed() {
        return true;
    }

    public String getTagTimestamp() {
        return null;
    }

    public Intent getMainIntent(Context context) {
        return IntentUtils.getLaunchIntent(context, context.getPackageName());
    }

    public Intent getFeedIntent(Context context) {
        return getMainIntent(context);
    }

    public Intent getDetailIntent(Context context, long groupId, String category, String source, int position) {
        Intent intent = getMainIntent(context);
        if (intent != null) {
            intent.putExtra("group_id", groupId);
        }
        return intent;
    }

    /** An app-specific intent for a notification's app_data; none here. */
    public Intent getOpenIntent(Context context, int type, int action, JSONObject appData) {
        return null;
    }

    /** Remembers the url a notification opens. */
    public void recordUrl(String url) {
        lastRecordedUrl = url;
    }

    /** Remembers that the server notification with this id was shown. */
    public void markShown(int id) {
        shownNotifyIds.add(id);
    }

    /** Takes the notices AppNoticeThread fetched and arms the alarm of each. */
    public void updateNotices(boolean success, List notices) {
        if (!success || notices == null) {
            return;
        }
        scheduleAlarm(context, notices);
    }

    /** Arms each notice's alarm at its minute of today, or of tomorrow once that is past. */
    void scheduleAlarm(Context context, List notices) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        for (Object notice : notices) {
            ((AppNotice) notice).scheduleAlarm(context, alarmManager, now, calendar.getTimeInMillis(), df);
        }
    }

    /** AppNoticeReceiver's broadcasts: a notice's alarm, or a tap on its notification. */
    public void handleBroadcast(Context context, Intent intent) {
        Uri data = intent.getData();
        String path = data == null ? null : data.getPath();
        if (path == null) {
            return;
        }
        AppNotice notice = new AppNotice();
        if (path.startsWith("/alarm/")) {
            if (notice.decodeFromIntent(intent, true)) {
                showNotification(context, notice);
            }
        } else if (path.startsWith("/notify/")) {
            if (notice.decodeFromIntent(intent, false)) {
                handleClick(context, notice);
            }
        }
    }

    void showNotification(Context context, AppNotice notice) {
        notice.showNotification(context, (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** A tap on a notice's notification: reported, then its action url opens. */
    void handleClick(Context context, AppNotice notice) {
        notice.handleClick(context);
        openUrl(context, notice.actionUrl);
    }

    static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.warn("AppRuntime", "can not open " + url + ": " + e);
        }
    }
}
