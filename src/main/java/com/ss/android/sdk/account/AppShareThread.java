package com.ss.android.sdk.account;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;

class AppShareThread extends Thread {
    final AccountManager owner;
    final String content;

    AppShareThread(AccountManager accountManager, String str) {
        owner = accountManager;
        content = str;
    }

    @Override
    public void run() {
        try {
            NetworkUtils.get(8192, content);
        } catch (Throwable th) {
            Logger.warn("netclient", "app_share exception:" + th);
        }
    }
}
