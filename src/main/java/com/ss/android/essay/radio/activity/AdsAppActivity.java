/*
 * Starts this app's own launch activity for the ads base activity, passing on whether it came from
 * a notification and adding FLAG_ACTIVITY_NEW_TASK unless noNewTask is set; a failure to start is
 * only logged.
 */
package com.ss.android.essay.radio.activity;

import android.content.Intent;

import com.ss.android.common.network.IntentUtils;
import com.ss.android.common.network.Logger;
import com.ss.android.newmedia.data.AdsAppBaseActivity;

public class AdsAppActivity extends AdsAppBaseActivity
{
  @Override
  protected void launchAdsApp()
  {
    Intent localIntent = IntentUtils.getLaunchIntent(this, getPackageName());
    try
    {
      if (this.fromNotification)
        localIntent.putExtra("from_notification", true);
      if (!this.noNewTask)
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(localIntent);
      return;
    }
    catch (Exception localException)
    {
      Logger.error("adsapp start", "error=" + localException.toString());
    }
  }
}
