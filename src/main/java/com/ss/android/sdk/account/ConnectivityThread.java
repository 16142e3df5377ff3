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
        Session mSession = Session.getInstance();
        if (!mSession.isLoggedIn()) {
            if (!NetworkUtils.isNetworkAvailable(owner.context)) {
                owner.handler.sendEmptyMessage(1);
            } else {
                owner.handler.sendEmptyMessage(2);
            }
        } else if (!mSession.isTokenValid()) {
            owner.handler.sendEmptyMessage(2);
        } else {
            String token = mSession.getToken();
            Message msg = owner.handler.obtainMessage(3, token);
            owner.handler.sendMessage(msg);
        }
    }
}
