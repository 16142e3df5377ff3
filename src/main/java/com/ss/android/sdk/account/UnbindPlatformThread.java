/*
 * Asks the server to unbind one platform on a background thread. It GETs the URL that
 * AccountManager.buildUnbindUrl returns for the platform. It sends 1019 with the platform as obj
 * when the JSON message is success, and otherwise 1020 with the platform and an error code in
 * arg1.
 */
package com.ss.android.sdk.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.newmedia.AppUtil;

import org.json.JSONObject;

public class UnbindPlatformThread extends Thread {
    Context appContext;
    Handler handler;
    String platform;

    public UnbindPlatformThread(Context context, Handler handler, String platform) {
        appContext = context.getApplicationContext();
        this.handler = handler;
        this.platform = platform;
    }

    @Override
    public void run() {
        // Kept when the reply is empty or its message is not success; a thrown exception replaces
        // it with a classified code.
        int errorCode = 18;
        try {
            String url = AccountManager.buildUnbindUrl(platform);
            Logger.debug("netclient", "logout " + url);
            String response = NetworkUtils.get(4096, url);
            if (response != null && response.length() != 0) {
                String message = new JSONObject(response).getString("message");
                if ("success".equals(message)) {
                    Message msg = handler.obtainMessage(1019, platform);
                    handler.sendMessage(msg);
                    return;
                }
                Logger.warn("netclient", "unbind fail: " + message);
            }
        } catch (Throwable t) {
            errorCode = AppUtil.classifyError(appContext, t);
        }
        // Every path sends to the handler without a null check, so the handler must be non-null.
        Message msg = handler.obtainMessage(1020, platform);
        msg.arg1 = errorCode;
        handler.sendMessage(msg);
    }
}
