/*
 * Updates the user's name or description on the server from a background thread and reports to the
 * handler. run posts whichever fields are non-null and reads the JSON reply. A success with a
 * non-empty returned value sends that value as obj. Every other outcome sends an error code in
 * arg1 with the server's error description as obj. The codes are 1007/1008 when no description was
 * given and 1021/1022 when one was.
 */
package com.ss.android.sdk.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.newmedia.AppUtil;

public class UserUpdateThread extends Thread {
    final Context appContext;
    final Handler handler;
    final String name;
    final String description;

    /**
     * Name-only update; the null description leaves that field out of the form and keeps the name
     * message codes.
     */
    public UserUpdateThread(Context context, Handler handler, String name) {
        this(context, handler, name, null);
    }

    public UserUpdateThread(Context context, Handler handler, String name, String description) {
        this.handler = handler;
        this.name = name;
        this.description = description;
        appContext = context.getApplicationContext();
    }

    @Override
    public void run() {
        int error = 18;
        // Stays empty unless an error reply carries data.description, and is sent as obj on
        // failure.
        String errorDescription = "";
        try {
            List params = new ArrayList();
            if (name != null) {
                params.add(new BasicNameValuePair("name", name));
            }
            if (this.description != null) {
                params.add(new BasicNameValuePair("description", this.description));
            }
            String response = NetworkUtils.postForm(4096, "http://api.example/2/user/update/", params);
            if (response != null && response.length() != 0) {
                JSONObject json = new JSONObject(response);
                String message = json.getString("message");
                // session_expired gives 105, name_existed gives 106, and any other error name
                // keeps the default code and is logged.
                if ("error".equals(message)) {
                    JSONObject data = json.getJSONObject("data");
                    String errorName = data.optString("name");
                    errorDescription = data.optString("description");
                    if ("session_expired".equals(errorName)) {
                        error = 105;
                    } else if ("name_existed".equals(errorName)) {
                        error = 106;
                    } else {
                        Logger.debug("netclient", "user_update error: " + response);
                    }
                } else if ("success".equals(message)) {
                    JSONObject data = json.getJSONObject("data");
                    // When both fields were sent, the returned description overwrites the name, so
                    // only the description reaches the handler. getString throws if the requested
                    // key is missing, which ends in the failure message.
                    String value = null;
                    if (name != null) {
                        value = data.getString("name");
                    }
                    if (this.description != null) {
                        value = data.getString("description");
                    }
                    // An empty returned value is treated as a failure with the default code.
                    if (StringUtils.isEmpty(value)) {
                        Logger.debug("netclient", "user_update get empty name: " + response);
                    } else {
                        Message msg = handler.obtainMessage(1007);
                        if (this.description != null) {
                            // The same Message is reused and only its what switches to the
                            // description code.
                            msg.what = 1021;
                        }
                        msg.obj = value;
                        handler.sendMessage(msg);
                        return;
                    }
                } else {
                    Logger.debug("netclient", "user_update unknown status: " + response);
                }
            }
        } catch (Throwable t) {
            error = AppUtil.classifyError(appContext, t);
        }
        // Failure path for empty replies, error replies, empty values and exceptions; nothing
        // checks the handler for null, so it must be non-null.
        Message msg2 = handler.obtainMessage(1008);
        if (this.description != null) {
            msg2.what = 1022;
        }
        msg2.arg1 = error;
        msg2.obj = errorDescription;
        handler.sendMessage(msg2);
    }
}
