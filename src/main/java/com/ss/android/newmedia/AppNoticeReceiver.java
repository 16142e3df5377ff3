/*
 * Forwards every broadcast it receives to the AppRuntime singleton's handleBroadcast, and logs any
 * exception so that it does not escape onReceive.
 */
package com.ss.android.newmedia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ss.android.common.network.Logger;

public class AppNoticeReceiver extends BroadcastReceiver
{
    public AppNoticeReceiver(){}
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
        try {
            AppRuntime.getInstance().handleBroadcast(context, intent);
        } catch (Exception e) {
            Logger.error("AppNoticeReceiver", "exception " + e);
        }
    }
}
