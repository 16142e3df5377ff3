/*
 * Holds one notice rule, filled once from JSON or from a broadcast intent, and turns it into an
 * alarm, a status-bar notification and a click report. Both decoders run only while valid is
 * false, and they set it true only after the rule id, action URL and, where required, content pass
 * their checks. Every other public method does nothing while valid is false. scheduleAlarm packs
 * the rule into extras of a broadcast to AppNoticeReceiver, timed showTime minutes after dayStart.
 * decodeFromIntent reads those same extras back, showNotification posts the notice and handleClick
 * reports its action URL.
 */
package com.ss.android.newmedia.data;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.ReportUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.common.tracking.Analytics;
import com.ss.android.newmedia.AppNoticeReceiver;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.notice.NoticeReporter;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class AppNotice
{

    /**
     * A new notice stays invalid until one of the decode methods succeeds.
     */
    public AppNotice()
    {
        valid = false;
    }

    public void handleClick(Context context)
    {
        // Acts only after a successful decode with an action URL: it starts a NoticeReporter for
        // this rule, then logs the click as an analytics event and through ReportUtils with the
        // package name.
        if(valid && !StringUtils.isEmpty(actionUrl))
        {
            (new NoticeReporter(context, true, ruleId, 0)).start();
            Analytics.trackEvent(context, "app_notice_click", actionUrl);
            ReportUtils.report(context, packageName, actionUrl);
        }
    }

    public void scheduleAlarm(Context context, AlarmManager alarmManager, long now, long dayStart, SimpleDateFormat dateFormat)
    {
        String s;
        String s1;
        // Any failed check returns without touching existing alarms; here showTime is accepted
        // from 0 through 1440, and content must be non-empty.
        if(!valid || context == null || alarmManager == null || showTime < 0 || showTime > 1440 || ruleId <= 0L || StringUtils.isEmpty(actionUrl) || StringUtils.isEmpty(content))
            return;
        s = title;
        // Blank title or ticker fall back to the app_notice_title and app_notice_ticker resources.
        if(StringUtils.isEmpty(s))
            s = context.getString(R.string.app_notice_title);
        s1 = ticker;
        String s2;
        if(StringUtils.isEmpty(s1))
            s2 = context.getString(R.string.app_notice_ticker);
        else
            s2 = s1;
        // The extra keys match the ones decodeFromIntent reads back.
        Intent intent = new Intent(context, AppNoticeReceiver.class);
        intent.putExtra("rule_id", ruleId);
        intent.putExtra("action_url", actionUrl);
        intent.putExtra("package", packageName);
        intent.putExtra("content", content);
        intent.putExtra("title", s);
        intent.putExtra("ticker", s2);
        // Every call uses request code 0, so the rule id in the data URI is what gives each rule
        // its own PendingIntent, because Android compares intent data when matching them.
        intent.setData(Uri.parse((new StringBuilder("snssdk://snssdk.com/alarm/")).append(ruleId).toString()));
        // A rescheduled rule keeps one PendingIntent and its extras are refreshed.
        PendingIntent pendingintent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // showTime is minutes after the base time dayStart; move to the next day if already past
        long alarmTime = dayStart + (long)(60 * (1000 * showTime));
        // For example, showTime 90 gives dayStart + 5,400,000 ms,
        // and the day is added if that time is earlier than now.
        if(alarmTime < now)
            alarmTime += AlarmManager.INTERVAL_DAY;
        // The log line is written only when a formatter is passed.
        if(dateFormat != null)
            Logger.info("AppNotice", (new StringBuilder("schedule (")).append(ruleId).append(" ").append(dateFormat.format(new Date(now))).append(") ").append(dateFormat.format(new Date(alarmTime))).toString());
        alarmManager.cancel(pendingintent);
        // The alarm uses wall-clock time and does not wake the device.
        alarmManager.set(AlarmManager.RTC, alarmTime, pendingintent);
    }

    public void showNotification(Context context, NotificationManager notificationmanager)
    {
        String contentTitle;
        // showTime is not checked here, so a notice decoded from an intent, which has showTime 0,
        // can still be shown.
        if(!valid || context == null || notificationmanager == null || ruleId <= 0L || StringUtils.isEmpty(actionUrl) || StringUtils.isEmpty(content))
            return;
        contentTitle = title;
        if(StringUtils.isEmpty(contentTitle))
            contentTitle = context.getString(R.string.app_notice_title);
        String tickerText;
        if(StringUtils.isEmpty(ticker))
            tickerText = context.getString(R.string.app_notice_ticker);
        else
            tickerText = ticker;
        Intent intent = new Intent(context, AppNoticeReceiver.class);
        intent.putExtra("rule_id", ruleId);
        intent.putExtra("action_url", actionUrl);
        intent.putExtra("package", packageName);
        // The notify path keeps this PendingIntent apart from the rule's alarm PendingIntent; the
        // intent carries only the rule id, action URL and package.
        intent.setData(Uri.parse((new StringBuilder("snssdk://snssdk.com/notify/")).append(ruleId).toString()));
        PendingIntent pendingintent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Auto-cancel removes the notification once tapped, and the tap sends the broadcast above.
        NotificationCompat.Builder builder = (new NotificationCompat.Builder(context)).setSmallIcon(R.drawable.status_icon).setTicker(tickerText).setWhen(System.currentTimeMillis()).setContentTitle(contentTitle).setContentText(content).setContentIntent(pendingintent).setAutoCancel(true);
        Analytics.trackEvent(context, "app_notice_notify", actionUrl);
        // The tag plus a fixed id gives one notification slot per rule; cancelling first replaces
        // an older notice of the same rule, while different rules coexist.
        String tag = (new StringBuilder("appnotice_")).append(ruleId).toString();
        notificationmanager.cancel(tag, R.id.notify_app_notice);
        notificationmanager.notify(tag, R.id.notify_app_notice, builder.build());
    }

    public boolean decodeFromIntent(Intent intent, boolean flag)
    {
        // A decoded notice is never overwritten; a fresh AppNotice is needed for each decode.
        if(valid)
        {
            Logger.debug("AppNotice", "try to re-decode an valid appnotice from intent");
            return false;
        }
        if(intent == null)
            return false;
        try
        {
            Bundle bundle = intent.getExtras();
            if(bundle != null)
            {
                // A missing or non-positive id rejects the intent; fields assigned before a
                // failing check keep their new values while valid stays false.
                ruleId = bundle.getLong("rule_id", -1L);
                if(ruleId > 0L)
                {
                    // Intents carry no show time, so it is reset to 0.
                    showTime = 0;
                    actionUrl = bundle.getString("action_url");
                    if(!StringUtils.isEmpty(actionUrl))
                    {
                        // Absent keys leave package, content, title and ticker as they were.
                        if(bundle.containsKey("package"))
                            packageName = bundle.getString("package");
                        if(bundle.containsKey("content"))
                            content = bundle.getString("content");
                        // With flag true the intent must also carry non-empty content, as alarm
                        // intents from scheduleAlarm do; with flag false content may be missing.
                        if(!flag || !StringUtils.isEmpty(content))
                        {
                            if(bundle.containsKey("title"))
                                title = bundle.getString("title");
                            if(bundle.containsKey("ticker"))
                                ticker = bundle.getString("ticker");
                            valid = true;
                            return true;
                        }
                    }
                }
            }
        }
        catch(Exception exception)
        {
            // Any exception while reading extras counts as a failed decode.
            Logger.info("AppNotice", (new StringBuilder("failed to decode from intent: ")).append(exception).toString());
        }
        return false;
    }

    public boolean decodeFromJson(JSONObject jsonObject)
    {
        if(valid)
        {
            Logger.debug("AppNotice", "try to re-decode an valid appnotice");
        } else
        {
label0:
            {
                try
                {
                    // optLong gives -1 for a missing id, which the check rejects; an exception,
                    // such as from a null object, also returns false.
                    ruleId = jsonObject.optLong("rule_id", -1L);
                    if(ruleId > 0L)
                        break label0;
                }
                catch(Exception exception)
                {
                    return false;
                }
                return false;
            }
            showTime = jsonObject.optInt("show_time", -1);
            // Accepted times are 0 to 1439 minutes after the day start, so 1440 is rejected.
            if(showTime < 0 || showTime >= 1440)
                return false;
            actionUrl = jsonObject.optString("action_url", "");
            if(StringUtils.isEmpty(actionUrl))
                return false;
            // The null fallback makes an absent content key fail the check and leaves absent
            // title, ticker or package null.
            content = jsonObject.optString("content", null);
            if(StringUtils.isEmpty(content))
                return false;
            title = jsonObject.optString("title", null);
            ticker = jsonObject.optString("ticker", null);
            packageName = jsonObject.optString("package", null);
            valid = true;
            return true;
        }
        return false;
    }

    /**
     * Must be positive for any method to act.
     */
    private long ruleId;
    private int showTime;
    public String actionUrl;
    public String content;
    public String packageName;
    public String ticker;
    public String title;
    /**
     * Set only by a decode that passed every check; it gates the public methods and blocks
     * re-decoding.
     */
    private boolean valid;
}
