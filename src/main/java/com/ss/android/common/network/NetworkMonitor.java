/*
 * resume registers this receiver for connectivity broadcasts and pause unregisters it. The
 * registered flag makes repeated calls harmless, which matters because unregistering a receiver
 * that is not registered throws. On each broadcast, if no network is available, the listener shows
 * its popup at offset 0,0.
 */
package com.ss.android.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * While resumed, watches the connection and asks the listener to show its popup when it is lost.
 */
public class NetworkMonitor extends BroadcastReceiver {
    final Context context;
    final PopupListener listener;
    boolean registered;

    public NetworkMonitor(Context context, PopupListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void resume() {
        if (!registered) {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            // The overload taking an export flag exists from API 33; the receiver is kept private
            // to the app there.
            if (android.os.Build.VERSION.SDK_INT >= 33)
                context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
            else
                context.registerReceiver(this, filter);
            registered = true;
        }
    }

    public void pause() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // Checks the stored context, not the one passed in; every change seen while offline shows
        // the popup again.
        if (!NetworkUtils.isNetworkAvailable(context))
            listener.showPopupAt(0, 0);
    }
}
