package com.ss.android.sdk.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.sdk.BaseItem;
import com.ss.android.sdk.model.PlatformAccount;

public class ItemActionThread extends Thread {
    private final ItemActionState item;
    private final Handler handler;
    private final Context appContext;
    private int retryCount = 1;

    public ItemActionThread(Context appContext, Handler handler, String action, long timestamp,
                            BaseItem item, List platforms, int retryCount) {
        super("ActionThread2");
        this.appContext = appContext.getApplicationContext();
        this.handler = handler;
        this.item = new ItemActionState(action, timestamp, item, platforms);
        this.retryCount = retryCount;
    }

    private static String joinPlatforms(List platforms) {
        StringBuilder keys;
        boolean first;
        keys = new StringBuilder();
        first = true;
        if (platforms != null) {
            for (Iterator it = platforms.iterator(); it.hasNext(); first = false) {
                PlatformAccount account = (PlatformAccount) it.next();
                if (!first) {
                    keys.append(',');
                }
                keys.append(account.platform);
            }
        }
        return keys.toString();
    }

    @Override
    public void run() {
        int errorCode = 18;
        int i = 0;
        while (i < retryCount) {
            boolean retry = false;
            try {
                if (!StringUtils.isEmpty(item.action)) {
                    List params = new ArrayList();
                    params.add(new BasicNameValuePair("action", item.action));
                    params.add(new BasicNameValuePair("group_id", String.valueOf(item.item.itemId)));
                    String tag = item.item.tag;
                    if (!StringUtils.isEmpty(tag)) {
                        params.add(new BasicNameValuePair("tag", tag));
                    }
                    String platformKeys = joinPlatforms(item.platforms);
                    boolean repost = false;
                    if (!StringUtils.isEmpty(platformKeys)) {
                        params.add(new BasicNameValuePair("platform", platformKeys));
                        repost = true;
                    }
                    String response = NetworkUtils.postForm(20480, "http://api.example/2/data/item_action/", params);
                    if (response != null && response.length() != 0) {
                        JSONObject json = new JSONObject(response);
                        String message = json.getString("message");
                        item.succeeded = true;
                        item.actionExist = json.optString("action_exist");
                        if (!StringUtils.isEmpty(item.actionExist)) {
                            item.succeeded = false;
                        }
                        item.diggCount = json.optInt("digg_count", -1);
                        item.buryCount = json.optInt("bury_count", -1);
                        item.repinCount = json.optInt("repin_count", -1);
                        item.commentCount = json.optInt("comment_count", -1);
                        if (repost || "success".equals(message)) {
                            if (repost) {
                                item.repostSucceeded = "success".equals(message);
                                if (item.repostSucceeded) {
                                    item.expiredPlatform = json.optString("expired_platform", null);
                                } else {
                                    item.repostErrorCode = 18;
                                    Logger.debug("netclient", "item_action repost error: " + response);
                                    JSONObject data = json.optJSONObject("data");
                                    if (data != null && "session_expired".equals(data.optString("name"))) {
                                        item.repostErrorCode = 105;
                                    }
                                }
                            }
                            if (handler != null) {
                                Message msg = handler.obtainMessage(1005, item);
                                handler.sendMessage(msg);
                            }
                            return;
                        }
                        item.succeeded = false;
                    }
                }
            } catch (Throwable t) {
                errorCode = AppUtil.classifyError(appContext, t);
                if (errorCode == 13 || errorCode == 14) {
                    retry = true;
                }
            }
            if (!retry) {
                break;
            }
            i++;
        }
        if (handler != null) {
            item.errorCode = errorCode;
            Message msg = handler.obtainMessage(1006, item);
            handler.sendMessage(msg);
        }
    }
}
