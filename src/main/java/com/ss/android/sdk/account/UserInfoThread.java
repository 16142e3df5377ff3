/*
 * Fetches the user's profile on a background thread and reports to the handler; in SSO mode it
 * first sends a platform's token. The constructor chosen sets isSso: the plain form GETs the user
 * info endpoint, and the SSO form posts the access token, expiry, platform and uid. A success
 * reply becomes a UserInfo with one PlatformAccount per connected platform and is sent as 1001;
 * every other outcome sends 1002 with an error code. Both messages carry requestCode in arg2.
 */
package com.ss.android.sdk.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.sdk.model.PlatformAccount;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取用户信息
 */
public class UserInfoThread extends Thread {
    final Context appContext;
    final Handler handler;
    final boolean isSso;
    final String platform;
    final String accessToken;
    final String expiresIn;
    final String uid;
    final int extra;
    final int requestCode;

    /**
     * 直接请求用户信息
     */
    public UserInfoThread(Context context, Handler handler, int requestCode, int extra) {
        appContext = context.getApplicationContext();
        this.handler = handler;
        this.requestCode = requestCode;
        // Without SSO the token fields stay null, and run never reads them because it uses them
        // only when isSso is set.
        isSso = false;
        platform = null;
        accessToken = null;
        expiresIn = null;
        uid = null;
        this.extra = extra;
    }

    /**
     * 根据SSO页面返回结果获取用户信息
     */
    public UserInfoThread(Context context, Handler handler, int requestCode, String platform,
                          String accessToken, String expiresIn, String uid, int extra) {
        appContext = context.getApplicationContext();
        this.handler = handler;
        this.requestCode = requestCode;
        isSso = true;
        this.platform = platform;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.uid = uid;
        this.extra = extra;
    }

    @Override
    public void run() {
        // Default error code, kept for an empty reply, a message other than error or success, or
        // an error name not matched below.
        int errorCode = 18;
        try {
            StringBuilder url = new StringBuilder();
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            if (isSso) {
                url.append("https://api.example/2/auth/sso_callback/v2/");
                params.add(new BasicNameValuePair("access_token", accessToken));
                params.add(new BasicNameValuePair("expires_in", expiresIn));
                params.add(new BasicNameValuePair("platform", platform));
                params.add(new BasicNameValuePair("uid", uid));
            } else {
                url.append("http://api.example/2/user/info/");
            }
            String response = isSso ? NetworkUtils.postForm(4096, url.toString(), params)
                    : NetworkUtils.get(4096, url.toString());
            if (response != null && response.length() != 0) {
                boolean newPlatform;
                JSONObject json = new JSONObject(response);
                String message = json.getString("message");
                // An error reply maps data.name to a code: session_expired gives 105 in both
                // modes, connect_switch gives 111 only for SSO, and any other name keeps the
                // default.
                if ("error".equals(message)) {
                    JSONObject data = json.getJSONObject("data");
                    String name = data.optString("name");
                    if ("session_expired".equals(name)) {
                        errorCode = 105;
                    } else if (isSso) {
                        if ("connect_switch".equals(name)) {
                            errorCode = 111;
                        }
                    }
                } else if ("success".equals(message)) {
                    UserInfo info = new UserInfo();
                    JSONObject data = json.getJSONObject("data");
                    info.name = data.optString("name");
                    info.screenName = data.optString("screen_name");
                    info.description = data.optString("description");
                    info.generated = data.optBoolean("is_generated");
                    info.avatarUrl = data.optString("avatar_url");
                    info.userId = data.optLong("user_id", 0);
                    // getJSONArray throws when connects is missing, so a success reply without it
                    // ends as 1002 with a classified error.
                    JSONArray connects = data.getJSONArray("connects");
                    int n = connects.length();
                    long now = System.currentTimeMillis();
                    for (int i = 0; i < n; i++) {
                        JSONObject connect = connects.getJSONObject(i);
                        String key = connect.getString("platform");
                        // Entries with an empty platform key are skipped; a repeated key replaces
                        // the earlier account in the map.
                        if (key != null && key.length() != 0) {
                            PlatformAccount account = new PlatformAccount(key, 0, 0);
                            account.userName = connect.optString("platform_screen_name");
                            account.profileImageUrl = connect.optString("profile_image_url");
                            // This local shadows the expiresIn field. The reply gives seconds,
                            // which become an absolute time in milliseconds: expires_in 3600 gives
                            // now + 3,600,000. A zero or missing value leaves expiresAt as the
                            // constructor set it.
                            long expiresIn = connect.optLong("expires_in");
                            if (expiresIn > 0) {
                                account.expiresAt = now + expiresIn * 1000;
                            }
                            info.connects.put(key, account);
                        }
                    }
                    newPlatform = false;
                    // A plain fetch always counts as a new platform; after SSO only a new_platform
                    // value of "1" does.
                    if (isSso) {
                        if ("1".equals(json.optString("new_platform"))) {
                            newPlatform = true;
                        }
                    } else {
                        newPlatform = true;
                    }
                    Message msg = handler.obtainMessage(1001);
                    msg.obj = info;
                    // arg1 carries the caller's extra value only when newPlatform is set, and 0
                    // otherwise.
                    msg.arg1 = newPlatform ? extra : 0;
                    msg.arg2 = requestCode;
                    handler.sendMessage(msg);
                    return;
                } else {
                    Logger.warn("netclient", "user_info status: " + message);
                }
            }
        } catch (Throwable t) {
            errorCode = AppUtil.classifyError(appContext, t);
        }
        // Also reached after an error reply, carrying the code chosen above; no path checks the
        // handler for null.
        Message msg = handler.obtainMessage(1002);
        msg.arg1 = errorCode;
        msg.arg2 = requestCode;
        handler.sendMessage(msg);
    }
}
