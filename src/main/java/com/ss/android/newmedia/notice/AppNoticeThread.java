/*
 * Fetches app notices once on a background thread and reports through the given handler. The
 * request carries the device locale's language. On a success reply, the datalist entries are
 * decoded into AppNotice objects and sent as message 10; an empty body, a message other than
 * success or any thrown error ends in message 11 with an error code in arg1.
 */
package com.ss.android.newmedia.notice;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.newmedia.data.AppNotice;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppNoticeThread extends Thread {
    private final Handler handler;
    private final String language;

    public AppNoticeThread(Context context, AppNoticeHandler handler) {
        this.handler = handler;
        // Read in the constructor on the caller's thread, so the language is fixed when the thread
        // object is created.
        this.language = context.getResources().getConfiguration().locale.getLanguage();
    }

    @Override
    public void run() {
        // With no handler the thread does nothing, since it has nowhere to report.
        if (this.handler != null) {
            // 18 remains the code for an empty body or a message other than success; only a thrown
            // error is classified.
            int error = 18;
            try {
                StringBuilder sb = new StringBuilder("https://notice.example/service/1/app_notice/");
                if (!StringUtils.isEmpty(this.language)) {
                    sb.append("?lang=").append(Uri.encode(this.language));
                }
                String url = sb.toString();
                String json = NetworkUtils.get(-1, url);
                if (!(json == null || json.length() == 0)) {
                    JSONObject object = new JSONObject(json);
                    if ("success".equals(object.getString("message"))) {
                        JSONArray dataList = object.getJSONArray("datalist");
                        List<AppNotice> noticeList = new ArrayList<>();
                        int cnt = dataList.length();
                        for (int i = 0; i < cnt; i++) {
                            JSONObject notice = dataList.getJSONObject(i);
                            AppNotice n = new AppNotice();
                            // Entries that decodeFromJson rejects are dropped without failing the
                            // fetch, so 5 entries with 1 bad give a list of 4 and one error log.
                            if (n.decodeFromJson(notice)) {
                                noticeList.add(n);
                            }
                        }
                        if (cnt != noticeList.size()) {
                            Logger.error("AppNoticeThread", "failed to parse some app_notice: " + json);
                        }
                        Message msg = this.handler.obtainMessage(10);
                        msg.obj = noticeList;
                        this.handler.sendMessage(msg);
                        return;
                    }
                    Logger.error("AppNoticeThread", "get app_notice error: " + object);
                }
            } catch (Throwable e) {
                // classifyError gets no Context here, whereas AdManager passes its own.
                error = AppUtil.classifyError(null, e);
            }
            Message msg2 = this.handler.obtainMessage(11);
            msg2.arg1 = error;
            this.handler.sendMessage(msg2);
        }
    }
}
