/*
 * Polls a server endpoint for an app notice on an alarm-driven schedule and shows the returned
 * text as a status bar notification. Each start of the service runs checkNotify, which first arms
 * a 5-minute alarm back to this service. If no check has run in the last 5 minutes and the network
 * is up, it then starts a NotifyThread with the time the user has been away. fetchNotifyInfo makes
 * the request, with one retry on I/O errors, and reports to handler, which runs on the main
 * looper: message 1 carries the server's delay and data, while 2 and 3 only re-arm a 15-minute
 * alarm. The static timestamps are shared by every instance and by markActive. Only one alarm is
 * pending at a time, because each scheduling cancels the previous identical PendingIntent.
 */
package com.ss.android.newmedia;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.ss.android.common.app.ActivityCreateHandler;
import com.ss.android.common.app.AppCallbacks;
import com.ss.android.common.network.IntentUtils;
import com.ss.android.common.network.Logger;
import com.ss.android.common.network.WeakHandlerCallback;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.network.WeakHandler;
import com.ss.android.sdk.account.AccountManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class NotifyService extends Service implements WeakHandlerCallback
{
    static final Object lock = new Object();
    /**
     * Wall-clock millisecond timestamps: the last call to markActive, the last check that passed
     * the throttle, and the time of the currently armed alarm. A value of 0 means never.
     */
    static long lastActiveTime = 0;
    static long lastCheckTime = 0;
    static long nextAlarmTime = 0;
    
    /*package*/ final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /*package*/ boolean destroyed = false;
    /*package*/ NotificationManager notificationManager;
    /*package*/ boolean checkInProgress = false;
    

    /*package*/ AppRuntime settings;
    /*package*/ AccountManager sdkHelper;

    public NotifyService()
    {

    }

    /**
     * Returns null instead of throwing when the runtime singleton cannot be obtained. Scheduling
     * then becomes a no-op.
     */
    private static AppRuntime getSettingsOrNull()
    {
        AppRuntime settings;
        try {
            settings = AppRuntime.getInstance();
        } catch (Exception e) {
            settings = null;
        }
        return settings;
    }

    static void markActive(Context context)
    {
        lastActiveTime = System.currentTimeMillis();
        final long currentTime = System.currentTimeMillis();
        // Re-arms the alarm 15 minutes out when the pending one lies more than 15 minutes ahead or
        // is already past. With the next alarm 20 minutes away it is pulled in to 15; with it 10
        // minutes away it is kept. The initial 0 always counts as past.
        if (nextAlarmTime - currentTime > 1000 * 60 * 15 || currentTime > nextAlarmTime){
            long alarmTime = currentTime + 1000 * 60 * 15;
            scheduleAlarm(context, alarmTime);
        }
    }
    
    private static void scheduleAlarm(Context context, long alarmTime){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarmTime);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Only alarms that fire between 07:00 and 23:59 local time wake the device. An alarm at
        // 02:30 has hour 2 and is set as a plain RTC alarm.
        boolean rtcWakeAlarm = hour >= 7 && hour < 24;
        scheduleAlarmAt(context, alarmTime, rtcWakeAlarm);
    }
    
    private static void scheduleAlarmAt(Context context, long alarmTime, boolean rtcWakeAlarm)
    {
        AppRuntime settings = getSettingsOrNull();
        if (settings != null) {
            Intent serviceIntent = new Intent(context, NotifyService.class);
            // The same intent and request code 0 give the same PendingIntent each time, so cancel
            // followed by set replaces any earlier alarm.
            PendingIntent pending = PendingIntent.getService(context, 0, serviceIntent, 0);

            AlarmManager alarmManager = (AlarmManager)context.getSystemService(ALARM_SERVICE);
            // The formatter is used only for the log line. If building it fails, only the log line
            // is skipped and the alarm is still set.
            SimpleDateFormat df = null;
            try {
                df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            } catch (Exception e) {
                
            }
            int alarmType = rtcWakeAlarm ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            if (df != null) {
                String tag = settings.getAlarmState().getTag();
                if (tag == null) {
                    tag = "";
                }
                Logger.info("NotifyService", "re-schedule (" + tag + " " + df.format(new Date()) + ") "
                        + (rtcWakeAlarm ? "RTC_WAKEUP " : "RTC ") + df.format(new Date(alarmTime)));
            }
            alarmManager.cancel(pending);
            alarmManager.set(alarmType, alarmTime, pending);
            // Recorded only when an alarm was actually set, so markActive compares against the
            // real pending time.
            NotifyService.nextAlarmTime = alarmTime;
        }
    }
    
    static void scheduleShortAlarm(Context context){
        scheduleAlarm(context, System.currentTimeMillis() + 1000 * 60 * 5);
    }
    
    private static void scheduleLongAlarm(Context context){
        scheduleAlarm(context, System.currentTimeMillis() + 1000 * 60 * 15);
    }
    
    private static void scheduleDefaultAlarm(Context context){
        scheduleAlarm(context, System.currentTimeMillis() + 1000 * 60 * 15);
    }
    

    private void checkNotify()
    {
        // Arms a 5-minute fallback before any early return, so the service is started again even
        // if this check is skipped.
        scheduleShortAlarm(this);
        
        if (checkInProgress) {
            return;
        }
        
        final long currentTime = System.currentTimeMillis();
        // Throttles checks to one per 5 minutes, measured from the last check that got past this
        // point.
        if (currentTime < lastCheckTime + 5 * 60 * 1000) {
            return;
        }
        
        if(!NetworkUtils.isNetworkAvailable(this)){
            // Without a network the fallback is replaced by a 15-minute alarm.
            scheduleDefaultAlarm(this);
            return;
        }
        
        lastCheckTime = currentTime;
        checkInProgress = true;

        // leaveTime is 0 when the user was never marked active and -1 while a session exists.
        // Otherwise it is the seconds since the last activity, with 60 used when that is not
        // positive. Activity 90 seconds ago gives 90.
        long leaveTime = 0;
        if (lastActiveTime > 0){
            if(settings.getSession() != null){
                leaveTime = -1;
            }
            else {
                leaveTime = (currentTime - lastActiveTime) / 1000;
                if(leaveTime <= 0)
                    leaveTime = 60;
            }
        }

        new NotifyThread(this, leaveTime).start();
    }

    /*package*/ Intent buildNotifyIntent(Context context, int action, long groupId)
    {
        Intent intent = null;
        switch (action) {
            case 1:
                intent = settings.getMainIntent(context);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("from_notification", true);
                break;
            case 3:
                intent = settings.getFeedIntent(context);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("from_notification", true);
                break;
            case 4:
                if (groupId > 0) {
                    intent = settings.getDetailIntent(context, groupId, "", "", 0);
                    intent.putExtra("from_notification", true);
                }
                break;
            default:
                break;
        }
        return intent;
    }

    void fetchNotifyInfo(long leaveTime)
    {
        StringBuilder builder = new StringBuilder(64);
        // The query string carries the notify permission as 1 or 0, the leave time, and the
        // URI-encoded tag timestamp when one is set.
        builder.append("http://ichannel.service.example/service/2/app_notify/");
        final int allowNotify = settings.isNotifyAllowed() ? 1 : 0;
        builder.append("?allow_notify=").append(allowNotify);
        builder.append("&leave_time=").append(leaveTime);
        String tagTimestamp = settings.getTagTimestamp();
        if (!StringUtils.isEmpty(tagTimestamp)) {
            builder.append("&tag_timestamp=").append(Uri.encode(tagTimestamp));
        }
        final String url = builder.toString();
        boolean scheduleRetry = false;
        int retryCount = 0;
        long retryTime = 0;
        String response;
        do {
            // Caps the back-off at 90 seconds. With at most two attempts the waits here are 0 and
            // then 10 seconds.
            if (retryTime > 90 * 1000) {
                retryTime = 90 * 1000;
            }
            scheduleRetry = true;
            try {
                if (retryTime > 0) {
                    Thread.sleep(retryTime);
                }
                // The first attempt runs without sleeping and sets the next wait to 10 seconds;
                // later attempts double the wait.
                if (retryTime <= 0) {
                    retryTime = 10 * 1000;
                } else {
                    retryTime *= 2;
                }
                response = NetworkUtils.get(50 * 1024, url);
                // An empty response or a message other than "success" is not retried, and message
                // 3 is sent.
                if (StringUtils.isEmpty(response)) {
                    scheduleRetry = false;
                    break;
                }
                Logger.error("NotifyService", "notify response: " + response);
                JSONObject jsonObject = new JSONObject(response);
                // A missing message field throws here and is handled by the Throwable branch, so
                // it also ends without a retry.
                String message = jsonObject.getString("message");
                if("success".equals(message) == false) {
                    scheduleRetry = false;
                    break;
                }
                final int delayTime = jsonObject.optInt("delay_time", 0);
                final int wakeupFlag = jsonObject.optInt("wakeup", 0);
                JSONObject data = jsonObject.optJSONObject("data");
                // Passes the results to the main-looper handler: delay_time in arg1, the wakeup
                // flag in arg2 and the data object in obj.
                Message msg = handler.obtainMessage(1);
                msg.arg1 = delayTime;
                msg.arg2 = wakeupFlag;
                msg.obj = data;
                handler.sendMessage(msg);

                // success
                return;
            } catch (IOException e) {
                // Only I/O errors are retried. After the second failure the loop ends with
                // scheduleRetry still true.
                retryCount += 1;
            } catch (Throwable t) {
                scheduleRetry = false;
                Logger.error("NotifyService", "check notify error " + t);
                break;
            }
        } while (retryCount < 2);

        // Message 2 follows repeated I/O failures, and message 3 follows every other failure. Both
        // currently lead to a 15-minute alarm.
        if (scheduleRetry) {
            Logger.error("NotifyService", "schedule retry");
            handler.sendEmptyMessage(2);
        } else {
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (msg.what == 2) {
            scheduleDefaultAlarm(this);
        } else if (msg.what == 3) {
            scheduleLongAlarm(this);
        } else if (msg.what == 1) {
            JSONObject data = msg.obj instanceof JSONObject? (JSONObject)msg.obj : null;
            int delayTime = msg.arg1;
            boolean wakeupFlag = msg.arg2 > 0;
            // Clamps the server delay, in minutes, to the range 5 to 1440, with 30 as the default.
            // A value of 0 gives 30, 3 gives 5 and 2000 gives 1440.
            if(delayTime <= 0)
                delayTime = 30;
            else if(delayTime < 5)
                delayTime = 5;
            else if(delayTime > 24*60)
                delayTime = 24*60;
            Logger.error("NotifyService", "delay_time: " + delayTime);
            
            final long alarmTime = System.currentTimeMillis() + delayTime*60*1000;
            // Here the wake type comes from the server flag instead of the time of day, and this
            // replaces the 5-minute fallback armed in checkNotify.
            scheduleAlarmAt(this, alarmTime, wakeupFlag);

            if (data != null) {
                final String text = data.optString("text");
                if(StringUtils.isEmpty(text))
                    return;
                
                if (notificationManager == null)
                    return;
                final int id = data.optInt("id", 0);
                // A notification is shown only for ids of 1000 or more. Lower ids, or empty text,
                // still reschedule the alarm but show nothing.
                if(id < 1000)
                    return;
                
                final String packageName = getPackageName();
                final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
                final Notification notification;
                {
                    // make notification
                    final String tickerText = getString(R.string.app_notify_title);
                    final long time = System.currentTimeMillis();
                    notificationBuilder.setTicker(tickerText)
                    .setSmallIcon(R.drawable.status_icon)
                    .setAutoCancel(true);
                    // Texts longer than 15 characters use the custom notification_text layout with
                    // title, text and HH:mm time, on platform versions above FROYO. Other cases
                    // use the standard title and text with a big-text style and the app icon as
                    // the large icon when it is a bitmap.
                    final boolean longNotification = text.length() > 15;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO && longNotification) {                        
                        String timeText = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
                        RemoteViews views = new RemoteViews(packageName, R.layout.notification_text);
                        views.setTextViewText(R.id.title, tickerText);
                        views.setTextViewText(R.id.text, text);
                        views.setTextViewText(R.id.time, timeText);
                        notification = notificationBuilder.build();
                        notification.contentView = views;
                    } else {
                        Drawable d = getResources().getDrawable(R.drawable.icon);
                        Bitmap bitmap = null;
                        if (d instanceof BitmapDrawable) {
                            bitmap = ((BitmapDrawable)d).getBitmap();
                        }
                        notificationBuilder.setContentTitle(tickerText)
                        .setContentText(text)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                        .setLargeIcon(bitmap)
                        .setWhen(time);
                        notification = notificationBuilder.build();
                    }
                }

                // make intent
                
                {
                    Intent intent = null;
                    try {
                        final String openUrl = data.optString("open_url");
                        // An empty open_url falls back to app_data, where t is the type, p is the
                        // action and uid is the group id. Only type 1 tries the built-in screens
                        // before asking the runtime for an intent.
                        if (StringUtils.isEmpty(openUrl)) {
                            JSONObject appData = data.optJSONObject("app_data");
                            if (appData != null) {
                                final int type = appData.optInt("t", 0);
                                final int action = appData.optInt("p", 0);
                                long groupId = appData.optLong("uid", 0);
                                if (type == 1) {
                                    intent = buildNotifyIntent(this, action, groupId);
                                }
                                if (intent == null) {
                                    intent = settings.getOpenIntent(this, type, action, appData);
                                }
                                if (intent != null && StringUtils.isEmpty(intent.getDataString())) {
                                    final Uri uri = Uri.parse("ssnotify://common/"+type+action+groupId);
                                    intent.setData(uri);
                                }
                            }
                        } else if (openUrl.startsWith("http://") || openUrl.startsWith("https://")) {
                            intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(openUrl));
                            settings.recordUrl(openUrl);
                        }
                        
                        if (intent == null)
                            intent = IntentUtils.getLaunchIntent(this, packageName);
                        // With no intent at all the notification is dropped and the id is not
                        // marked shown.
                        if(intent == null)
                            return;
                        
                        // The activity is started from a service, outside any task, so it needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("from_notification", true);
                        notification.contentIntent = PendingIntent.getActivity(this, 0, intent, 0);
                    } catch (Exception e) {
                        Log.w("NotifyService", "can not get launch intent: " + e);
                        return;
                    }
                    
                    try {
                        notificationManager.notify("app_notify", id, notification);
                    } catch (Exception e) {
                    }
                    
                    // The id is recorded as shown even when notify threw above.
                    settings.markShown(id);
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCreate()
    {
        // The settings must exist before any check runs, because checkNotify and buildNotifyIntent
        // read them.
        settings = AppRuntime.getInstance();
        {
            ActivityCreateHandler callback = AppCallbacks.getActivityCreateHandler();
            if (callback != null)
                callback.register(this);
        }
        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        sdkHelper = AccountManager.getInstance();
    }

    @Override
    public void onDestroy()
    {
        destroyed = true;
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        checkNotify();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        checkNotify();
        // The system is not asked to recreate the service after it is killed; the next alarm
        // starts it again.
        return Service.START_NOT_STICKY;
    }

}
