package com.ss.android.newmedia.notice;

import android.content.Context;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Tells the server, off the main thread, what the user did with a notice: a tap on an app
 * notice's notification (appNotice true), or the choice made in an alert's dialog (-1: cancelled).
 */
public class NoticeReporter extends Thread {
    private static final String URL = "https://notice.example/service/1/notice_report/";

    private final Context context;
    private final boolean appNotice;
    private final long id;
    private final int choice;

    public NoticeReporter(Context context, boolean appNotice, long id, int choice) {
        super("NoticeReporter");
        this.context = context.getApplicationContext();
        this.appNotice = appNotice;
        this.id = id;
        this.choice = choice;
    }

    @Override
    public void run() {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("type", appNotice ? "app_notice" : "alert"));
        params.add(new BasicNameValuePair("id", String.valueOf(id)));
        params.add(new BasicNameValuePair("choice", String.valueOf(choice)));
        try {
            NetworkUtils.postForm(1024, URL, params);
        } catch (Throwable t) {
            Logger.warn("NoticeReporter", "report failed: " + t);
        }
    }
}
