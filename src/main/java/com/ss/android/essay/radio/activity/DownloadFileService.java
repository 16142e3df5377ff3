/*
 * Runs a periodic background download pass: each start launches DownloadThread on Wi-Fi, and
 * otherwise ends at once. When the thread posts message 100, or when the pass is skipped, the
 * service schedules its next start an hour later through AlarmManager and stops itself. Because
 * the alarm's PendingIntent targets this same service, each run arms the next one.
 */
package com.ss.android.essay.radio.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.WeakHandler;
import com.ss.android.common.network.WeakHandlerCallback;

public class DownloadFileService extends Service
  implements WeakHandlerCallback
{
  /**
   * Delivers messages to handleMessage; DownloadThread posts 100 here when its work is done.
   */
  WeakHandler handler = new WeakHandler(this);

  /**
   * Replaces any pending alarm for this service with a single alarm one hour ahead. RTC_WAKEUP
   * uses wall-clock time and wakes the device. A null context schedules nothing.
   */
  public static void scheduleNextRun(Context context)
  {
    if (context == null)
      return;
    Intent localIntent = new Intent(context, DownloadFileService.class);
    // Same intent and request code 0 on every call, so this PendingIntent matches the one from
    // earlier runs and cancel removes the older alarm.
    PendingIntent localPendingIntent = PendingIntent.getService(context, 0, localIntent, 0);
    AlarmManager localAlarmManager;
    try
    {
      localAlarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    }
    catch (Exception localException)
    {
      Logger.warn("DownloadFileService", "get alarm error:" + localException);
      localAlarmManager = null;
    }
    if (localAlarmManager != null)
    {
      // run again in one hour
      long triggerAt = 3600000L + System.currentTimeMillis();
      localAlarmManager.cancel(localPendingIntent);
      localAlarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, localPendingIntent);
    }
  }

  private void stopSelfSafely()
  {
    scheduleNextRun(this);
    try
    {
      stopSelf();
    }
    catch (Exception localException)
    {
    }
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    case 100:
      // the download thread has finished
      stopSelfSafely();
      break;
    default:
      break;
    }
  }

  @Override
  public IBinder onBind(Intent paramIntent)
  {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    if (!NetworkUtils.isWifi(this))
      stopSelfSafely();
    else
      new DownloadThread(this).start();
    // START_STICKY asks the system to restart the service if it is killed while running.
    return START_STICKY;
  }
}
