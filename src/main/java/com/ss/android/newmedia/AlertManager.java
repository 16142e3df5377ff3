/*
 * Shows timed alerts and a new-feedback prompt over the app's current top activity. A list
 * delivered in message 10003 goes through updateAlerts, which keeps up to 21 valid alerts sorted
 * by time, and scheduleAlert posts checkTask on the main-looper WeakHandler. checkAlert fires the
 * head alert once config.pastTime plus the seconds since the last resume reach its time, then
 * schedules the next check. onActivityResume starts AppNoticeTask at most once per fifteen minutes
 * and a feedback fetch at most once per half hour. A feedback response containing a type 1 item
 * leads to showFeedbackIfNeeded, and onActivityPause cancels the pending check.
 */
package com.ss.android.newmedia;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Message;

import com.ss.android.common.network.WeakHandlerCallback;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.WeakHandler;
import com.ss.android.newmedia.feedback.FeedbackActivity;
import com.ss.android.newmedia.feedback.FeedbackItem;
import com.ss.android.newmedia.feedback.FeedbackResponse;
import com.ss.android.newmedia.data.AlertData;
import com.ss.android.newmedia.notice.AppNoticeTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlertManager
    implements WeakHandlerCallback {

    /**
     * A weak reference to the last shown dialog, so holding it here does not keep the dialog
     * alive.
     */
    private WeakReference dialogRef;
    /**
     * Millisecond times of the last feedback fetch and market check; 0 makes the next resume run
     * both.
     */
    private long lastFeedbackTime;
    private long lastMarketCheck;
    /**
     * Sorted by ascending time, with the next alert to fire at index 0.
     */
    private final List alerts = new ArrayList(8);
    /**
     * One shared Runnable instance, so removeCallbacks cancels whichever check is pending.
     */
    private final Runnable checkTask = new AlertCheckTask(this);
    private final Comparator alertComparator = new AlertComparator(this);
    final AppRuntime config;
    final Context context;
    final String feedbackKey;
    final WeakHandler handler;

    public AlertManager(Context context, AppRuntime runtime) {
        lastMarketCheck = 0L;
        lastFeedbackTime = 0L;
        this.context = context.getApplicationContext();
        config = runtime;
        handler = new WeakHandler(context.getMainLooper(), this);
        feedbackKey = config.getSettings().getKey();
    }

    /**
     * Reposts checkTask after delay ms, or 5000 when delay <= 0, so only one check is ever pending. If the
     * head alert's time is still past config.pastTime, the delay becomes (time - startTime) * 1000
     * when that is at least delay. For example, time 120, startTime 100 and delay 5000 give 20000.
     */
    private void scheduleAlert(long delay) {
        // An empty list schedules nothing and leaves any already posted check in place.
        if (!alerts.isEmpty()) {
            long alertTime = ((AlertData) alerts.get(0)).getTime();
            if (alertTime < 0L) {
                alertTime = 0L;
            }
            if (delay <= 0L) {
                delay = 5000L;
            }
            if (config.pastTime < alertTime) {
                long untilDue = (alertTime - config.startTime) * 1000L;
                if (untilDue >= delay)
                    delay = untilDue;
            }
            handler.removeCallbacks(checkTask);
            handler.postDelayed(checkTask, delay);
            Logger.info("AlertManager", (new StringBuilder()).append("schedule alert ").append(alerts.size()).append(" with delay ").append(delay).toString());
        }
    }

    private void updateAlerts(boolean success, List list) {
        // A failure or an empty list keeps the current alerts.
        if (!success || list == null || list.size() <= 0)
            return;
        ArrayList arraylist = new ArrayList();
        int count = 0;
        for (Object obj : list) {
            AlertData alertdata = (AlertData) obj;
            if (alertdata == null || !alertdata.isValid())
                continue;
            arraylist.add(alertdata);
            count++;
            // The break comes after the add, so at most 21 alerts are kept.
            if (count > 20)
                break;
        }
        Logger.v("AlertManager", (new StringBuilder()).append("alert count ").append(arraylist.size()).toString());
        if (arraylist.size() > 0) {
            Collections.sort(arraylist, alertComparator);
            // The old alerts are replaced only when at least one new valid alert exists.
            alerts.clear();
            handler.removeCallbacks(checkTask);
            alerts.addAll(arraylist);
            // Without a live top activity nothing is posted, and the next onActivityResume
            // schedules the check.
            if (config.topActivity != null && (Activity)config.topActivity.get() != null) {
                scheduleAlert(0L);
            }
        }
    }

    final void checkAlert() {
        Logger.v("AlertManager", (new StringBuilder()).append("check alert ").append(alerts.size()).toString());
        if (alerts.isEmpty() || config.topActivity == null)
            return;
        Activity activity = (Activity)config.topActivity.get();
        // A BaseActivity that is not resumed stops the check without rescheduling;
        // onActivityResume posts it again.
        if (activity == null || (activity instanceof com.ss.android.common.app.BaseActivity) && !((com.ss.android.common.app.BaseActivity)activity).isResumed())
            return;
        AlertData alertdata = (AlertData)alerts.get(0);
        long alertTime = alertdata.getTime();
        // Seconds since the last resume, clamped to [1, 3600]
        long seconds = (System.currentTimeMillis() - config.lastResumeTime) / 1000L;
        seconds = seconds <= 0L ? 1L : seconds;
        seconds = seconds <= 3600L ? seconds : 3600L;
        // For example, pastTime 100 and a resume 90 seconds ago give 190, so an alert with time
        // 150 fires.
        long appTime = config.pastTime + seconds;
        Logger.info("AlertManager", (new StringBuilder()).append("check past time ").append(config.pastTime).append(" ").append(seconds).append(" ").append(alertTime).toString());
        if (appTime >= alertTime) {
            // The alert is removed before its dialog is built. The next check is posted, 20000 ms
            // out at least, only when a dialog was created.
            alerts.remove(0);
            Logger.info("AlertManager", (new StringBuilder()).append("fire alert ").append(alertdata.getTitle()).toString());
            AlertDialog dialog = alertdata.createDialog(activity);
            if (dialog != null) {
                setCurrentDialog(dialog);
                scheduleAlert(20000L);
            }
        } else {
            scheduleAlert(0L);
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (AppRuntime.getInstance() == null || message == null)
            return;
        // 10004 reports a failed fetch, and updateAlerts(false, ...) leaves the alerts unchanged.
        if (message.what == 10004) {
            updateAlerts(false, null);
        } else if (message.what == 10003) {
            try {
                // A message obj that is not a List throws ClassCastException, which is swallowed.
                updateAlerts(true, (List)message.obj);
            }
            catch (Exception exception) { }
        } else if (message.what == 10 && message.obj instanceof FeedbackResponse) {
            FeedbackResponse feedbackresponse = (FeedbackResponse)message.obj;
            if (feedbackresponse.items != null && feedbackresponse.items.size() > 0) {
                int count = feedbackresponse.items.size();
                boolean hasNew = false;
                for (int j = 0; j < count; j++) {
                    // Only feedback items of type 1 trigger the prompt.
                    if (((FeedbackItem)feedbackresponse.items.get(j)).type == 1) {
                        hasNew = true;
                        break;
                    }
                }
                if (hasNew)
                    showFeedbackIfNeeded();
            }
        }
    }

    public void onActivityPause(Activity activity) {
        handler.removeCallbacks(checkTask);
    }

    public void onActivityResume(Activity activity) {
        // Resumes of the sdk BaseActivity are ignored entirely, including alert scheduling.
        if (activity instanceof com.ss.android.sdk.activity.BaseActivity)
            return;
        long now = System.currentTimeMillis();
        scheduleAlert(0L);
        // Whether a market app resolves is passed to AppNoticeTask.
        if (now - lastMarketCheck > AlarmManager.INTERVAL_FIFTEEN_MINUTES && NetworkUtils.isNetworkAvailable(context)) {
            boolean hasMarket = false;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ss.android.example"));
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (list != null && !list.isEmpty())
                    hasMarket = true;
            }
            catch (Exception exception) { }
            lastMarketCheck = now;
            (new AppNoticeTask(context, handler, hasMarket)).start();
        }
        // The feedback fetch does not test the network, and its timestamp advances whenever it
        // runs.
        if (now - lastFeedbackTime > AlarmManager.INTERVAL_HALF_HOUR) {
            lastFeedbackTime = now;
            FeedbackActivity.launch(context, feedbackKey, handler);
        }
    }

    /**
     * The next resume therefore runs both the market and feedback checks. A check already posted
     * finds the list empty and returns.
     */
    public void reset() {
        lastMarketCheck = 0L;
        lastFeedbackTime = 0L;
        alerts.clear();
    }

    public void setCurrentDialog(Dialog dialog) {
        if (dialog != null) {
            dialogRef = new WeakReference(dialog);
            return;
        } else {
            dialogRef = null;
            return;
        }
    }

    public void showFeedbackIfNeeded() {
        Object activity = null;
        if (config.topActivity != null)
            activity = (Activity)config.topActivity.get();
        // When the top activity is null, instanceof fails, so the prompt is skipped but
        // setFeedbackShown(true) still runs; it also runs when the activity is not resumed.
        if (!(activity instanceof FeedbackActivity)) {
            if (activity instanceof com.ss.android.common.app.BaseActivity) {
                com.ss.android.common.app.BaseActivity baseactivity = (com.ss.android.common.app.BaseActivity)activity;
                if (baseactivity.isActivityResumed())
                    showFeedbackPrompt(baseactivity);
            }
            config.setFeedbackShown(true);
        }
    }

    void showFeedbackPrompt(Context context) {
        FeedbackLaunchListener listener = new FeedbackLaunchListener(this, context);
        AlertDialog.Builder builder = config.createDialogBuilder(context);
        // Only the positive button gets the listener; Cancel passes null, so it just closes the
        // dialog.
        builder.setTitle(R.string.info_has_new_feedback).setPositiveButton(R.string.label_view, listener).setNegativeButton(R.string.label_cancel, null);
        setCurrentDialog(builder.show());
    }

}
