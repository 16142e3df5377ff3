package com.ss.android.newmedia.notice;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.newmedia.data.AlertData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the alerts the server holds and posts them to the alert manager: 10003 with the list of
 * those that decode, or 10004 when the fetch fails. hasMarket tells the server whether a market
 * app can take market links.
 */
public class AppNoticeTask extends Thread {
    private final Handler handler;
    private final boolean hasMarket;

    public AppNoticeTask(Context context, Handler handler, boolean hasMarket) {
        super("AppNoticeTask");
        this.handler = handler;
        this.hasMarket = hasMarket;
    }

    @Override
    public void run() {
        try {
            String url = "https://notice.example/service/1/app_alert/?market=" + (hasMarket ? 1 : 0);
            String json = NetworkUtils.get(-1, url);
            if (json != null && json.length() > 0) {
                JSONObject object = new JSONObject(json);
                if ("success".equals(object.optString("message"))) {
                    List<AlertData> alerts = new ArrayList<AlertData>();
                    JSONArray data = object.optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++) {
                        AlertData alert = new AlertData();
                        if (alert.decodeFromJson(data.optJSONObject(i))) {
                            alerts.add(alert);
                        }
                    }
                    handler.sendMessage(handler.obtainMessage(10003, alerts));
                    return;
                }
            }
        } catch (Throwable t) {
            Logger.warn("AppNoticeTask", "get alerts failed: " + t);
        }
        handler.sendEmptyMessage(10004);
    }
}
