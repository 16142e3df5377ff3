package com.ss.android.newmedia.notice;

import android.content.Context;

/**
 * Reports a shown or clicked app notice to the server.
 */
public class NoticeReporter extends Thread {
    final Context context;
    final boolean clicked;
    final long ruleId;
    final int retryCount;

    public NoticeReporter(Context context, boolean clicked, long ruleId, int retryCount) {
        super("NoticeReporter");
        this.context = context.getApplicationContext();
        this.clicked = clicked;
        this.ruleId = ruleId;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
    }
}
