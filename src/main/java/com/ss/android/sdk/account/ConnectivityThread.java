/*
 * Checks the shared Session on a background thread and reports to the owning ActionHandler's
 * handler. It sends message 1 when logged out with no network, and 2 when logged out with a
 * network or when the token is invalid. Otherwise it sends MSG_TOKEN carrying the token as obj.
 */
package com.ss.android.sdk.account;

import android.os.Message;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.session.Session;

class ConnectivityThread extends Thread {
    final ActionHandler owner;

    ConnectivityThread(ActionHandler actionHandler) {
        owner = actionHandler;
    }

    @Override
    public void run() {
        Session session = Session.getInstance();
        if (!session.isLoggedIn()) {
            if (!NetworkUtils.isNetworkAvailable(owner.context)) {
                owner.handler.sendEmptyMessage(1);
            } else {
                owner.handler.sendEmptyMessage(2);
            }
        } else if (!session.isTokenValid()) {
            owner.handler.sendEmptyMessage(2);
        } else {
            String token = session.getToken();
            Message msg = owner.handler.obtainMessage(ActionHandler.MSG_TOKEN, token);
            owner.handler.sendMessage(msg);
        }
    }
}
