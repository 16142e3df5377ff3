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

import com.ss.android.common.network.HandlerCallback;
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

/**
 * Keeps up to 21 valid alerts sorted by time and shows the earliest on the resumed top activity
 * once enough app time has passed. Resuming an activity also starts the periodic notice and
 * feedback fetches. Everything runs on the main looper through handler.
 */
public class AlertManager
    implements HandlerCallback {

    private WeakReference dialogRef;
    private long lastFeedbackTime;
    private long lastMarketCheck;
    private final List alerts = new ArrayList(8);
    private final Runnable checkTask = new AlertCheckTask(this);
    private final Comparator alertComparator = new AlertComparator(this);
    final AppRuntime config;
    final Context context;
    final String feedbackKey;
    final WeakHandler handler;

    public AlertManager(Context context1, AppRuntime appruntime) {
        lastMarketCheck = 0L;
        lastFeedbackTime = 0L;
        context = context1.getApplicationContext();
        config = appruntime;
        handler = new WeakHandler(context.getMainLooper(), this);
        feedbackKey = config.getSettings().getKey();
    }

    /**
     * Reposts checkTask after l ms, or 5000 when l <= 0, so only one check is ever pending. If the
     * head alert's time is still past config.pastTime, the delay becomes (time - startTime) * 1000
     * when that is at least l. For example, time 120, startTime 100 and l 5000 give 20000.
     */
    private void scheduleAlert(long l) {
        if (!alerts.isEmpty()) {
            long l1 = ((AlertData) alerts.get(0)).getTime();
            if (l1 < 0L) {
                l1 = 0L;
            }
            if (l <= 0L) {
                l = 5000L;
            }
            if (config.pastTime < l1) {
                long l2 = (l1 - config.startTime) * 1000L;
                if (l2 >= l)
                    l = l2;
            }
            handler.removeCallbacks(checkTask);
            handler.postDelayed(checkTask, l);
            Logger.info("AlertManager", (new StringBuilder()).append("schedule alert ").append(alerts.size()).append(" with delay ").append(l).toString());
        }
    }

    private void updateAlerts(boolean flag, List list) {
        if (!flag || list == null || list.size() <= 0)
            return;
        ArrayList arraylist = new ArrayList();
        int i = 0;
        for (Object obj : list) {
            AlertData alertdata = (AlertData) obj;
            if (alertdata == null || !alertdata.isValid())
                continue;
            arraylist.add(alertdata);
            i++;
            // The count rises before this test, so the loop stops after the 21st valid alert. The
            // current list is replaced only when the batch holds at least one valid alert.
            if (i > 20)
                break;
        }
        Logger.v("AlertManager", (new StringBuilder()).append("alert count ").append(arraylist.size()).toString());
        if (arraylist.size() > 0) {
            Collections.sort(arraylist, alertComparator);
            alerts.clear();
            handler.removeCallbacks(checkTask);
            alerts.addAll(arraylist);
            if (config.topActivity != null && (Activity)config.topActivity.get() != null) {
                scheduleAlert(0L);
            }
        }
    }

    /**
     * Fires the head alert once pastTime plus the clamped seconds since resume reaches its time;
     * otherwise it checks again later.
     */
    final void checkAlert() {
        Logger.v("AlertManager", (new StringBuilder()).append("check alert ").append(alerts.size()).toString());
        if (alerts.isEmpty() || config.topActivity == null)
            return;
        Activity this_activity = (Activity)config.topActivity.get();
        if (this_activity == null || (this_activity instanceof com.ss.android.common.app.BaseActivity) && !((com.ss.android.common.app.BaseActivity)this_activity).isResumed())
            return;
        AlertData alertdata = (AlertData)alerts.get(0);
        long l = alertdata.getTime();
        // Seconds since the last resume, clamped to [1, 3600]
        long l1 = (System.currentTimeMillis() - config.lastResumeTime) / 1000L;
        l1 = l1 <= 0L ? 1L : l1;
        l1 = l1 <= 3600L ? l1 : 3600L;
        long l2 = config.pastTime + l1;
        Logger.info("AlertManager", (new StringBuilder()).append("check past time ").append(config.pastTime).append(" ").append(l1).append(" ").append(l).toString());
        if (l2 >= l) {
            // Removed even when no dialog results. In that case nothing is rescheduled until the
            // next resume or alert update.
            alerts.remove(0);
            Logger.info("AlertManager", (new StringBuilder()).append("fire alert ").append(alertdata.getTitle()).toString());
            AlertDialog dialog = alertdata.createDialog(this_activity);
            if (dialog != null) {
                setCurrentDialog(dialog);
                // Leaves at least 20 s before the next alert can show.
                scheduleAlert(20000L);
            }
        } else {
            scheduleAlert(0L);
        }
    }

    @Override
    public void handleMsg(Message message) {
        if (AppRuntime.getInstance() == null || message == null)
            return;
        if (message.what == 10004) {
            // Passing false makes updateAlerts return without any change.
            updateAlerts(false, null);
        } else if (message.what == 10003) {
            try {
                updateAlerts(true, (List)message.obj);
            }
            catch (Exception exception) { }
        } else if (message.what == 10 && message.obj instanceof FeedbackResponse) {
            FeedbackResponse feedbackresponse = (FeedbackResponse)message.obj;
            if (feedbackresponse.items != null && feedbackresponse.items.size() > 0) {
                int l = feedbackresponse.items.size();
                boolean hasNew = false;
                for (int j = 0; j < l; j++) {
                    // Only a feedback item of type 1 triggers the prompt.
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
        // Activities of the sdk BaseActivity type get no alerts and start no fetches.
        if (activity instanceof com.ss.android.sdk.activity.BaseActivity)
            return;
        long l = System.currentTimeMillis();
        scheduleAlert(0L);
        // Whether a market app resolves is passed to AppNoticeTask.
        if (l - lastMarketCheck > AlarmManager.INTERVAL_FIFTEEN_MINUTES && NetworkUtils.isNetworkAvailable(context)) {
            boolean flag = false;
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ss.android.example"));
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (list != null && !list.isEmpty())
                    flag = true;
            }
            catch (Exception exception) { }
            lastMarketCheck = l;
            (new AppNoticeTask(context, handler, flag)).start();
        }
        if (l - lastFeedbackTime > AlarmManager.INTERVAL_HALF_HOUR) {
            lastFeedbackTime = l;
            FeedbackActivity.launch(context, feedbackKey, handler);
        }
    }

    public void reset() {
        lastMarketCheck = 0L;
        lastFeedbackTime = 0L;
        alerts.clear();
    }

    public void setCurrentDialog(Dialog dialog1) {
        if (dialog1 != null) {
            // Held weakly, so this manager does not keep the dialog alive.
            dialogRef = new WeakReference(dialog1);
            return;
        } else {
            dialogRef = null;
            return;
        }
    }

    public void showFeedbackIfNeeded() {
        Object obj = null;
        if (config.topActivity != null)
            obj = (Activity)config.topActivity.get();
        if (!(obj instanceof FeedbackActivity)) {
            if (obj instanceof com.ss.android.common.app.BaseActivity) {
                com.ss.android.common.app.BaseActivity baseactivity = (com.ss.android.common.app.BaseActivity)obj;
                if (baseactivity.isActivityResumed())
                    showFeedbackPrompt((Context) baseactivity);
            }
            // Marked as shown whenever the top activity is not FeedbackActivity, even when no
            // prompt was displayed.
            config.setFeedbackShown(true);
        }
    }

    void showFeedbackPrompt(Context context1) {
        FeedbackLaunchListener listener = new FeedbackLaunchListener(this, context1);
        AlertDialog.Builder builder = config.createDialogBuilder(context1);
        builder.setTitle(R.string.info_has_new_feedback).setPositiveButton(R.string.label_view, listener).setNegativeButton(R.string.label_cancel, null);
        setCurrentDialog(builder.show());
    }

}
