/*
 * Sends one GET request to the given URL on a background thread and discards the response.
 */
package com.ss.android.sdk.account;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;

class AppShareThread extends Thread {
    final AccountManager owner;
    final String url;

    AppShareThread(AccountManager accountManager, String url) {
        owner = accountManager;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            // Any failure, including a runtime error, is caught and only logged as a warning, so
            // nothing escapes the thread.
            NetworkUtils.get(8192, url);
        } catch (Throwable th) {
            Logger.warn("netclient", "app_share exception:" + th);
        }
    }
}
