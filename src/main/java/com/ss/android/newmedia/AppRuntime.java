package com.ss.android.newmedia;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ss.android.common.AppInfo;
import com.ss.android.common.app.ActivityTrackListener;
import com.ss.android.common.app.AppCallbacks;
import com.ss.android.common.network.IntentUtils;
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

import org.json.JSONObject;

/**
 * The app's runtime state. This part holds what the notices, server notifications and alerts use;
 * it hears each activity's resume and pause (AppCallbacks' track listener).
 */
public class AppRuntime implements ActivityTrackListener {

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

    protected static AppRuntime instance;

    final AppInfo appInfo;
    final Context context;
    final AlertManager alertManager;
    private final Settings settings;
    private final AlarmState alarmState = new AlarmState();
    private final List<AppNotice> appNotices = new ArrayList<AppNotice>();
    private final Set<Integer> shownNotifyIds = new HashSet<Integer>();
    private String session;
    private String tagTimestamp;
    private String lastRecordedUrl;
    private boolean notifyAllowed = true;
    private boolean feedbackShown;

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
        settings = new Settings(appInfo.getAppId());
        alertManager = new AlertManager(context, this);
        AppCallbacks.setActivityTrackListener(this);
    }

    public static AppRuntime getInstance() {
        return instance;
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
        NotifyService.markActive(activity);
        alertManager.onActivityPause(activity);
    }

    public AlertDialog.Builder createDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public void setFeedbackShown(boolean shown) {
        feedbackShown = shown;
    }

    public boolean isNotifyAllowed() {
        return notifyAllowed;
    }

    public String getTagTimestamp() {
        return tagTimestamp;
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
        appNotices.clear();
        for (Object notice : notices) {
            appNotices.add((AppNotice) notice);
        }
        scheduleAlarm(context);
    }

    /** Arms each notice's alarm at its minute of today, or of tomorrow once that is past. */
    void scheduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        for (AppNotice notice : appNotices) {
            notice.scheduleAlarm(context, alarmManager, now, calendar.getTimeInMillis(), df);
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

    void handleClick(Context context, AppNotice notice) {
        notice.handleClick(context);
    }
}
