/*
 * Delivers AppNoticeThread results to AppRuntime: message 10 passes the list in obj as a success,
 * and message 11 reports failure with no list. Other codes, a null message and a missing runtime
 * are ignored.
 */
package com.ss.android.newmedia.notice;

import android.os.Handler;
import android.os.Message;

import com.ss.android.newmedia.AppRuntime;

import java.util.List;

public class AppNoticeHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        AppRuntime runtime = AppRuntime.getInstance();
        if (!(runtime == null || msg == null)) {
            if (msg.what == 11) {
                runtime.updateNotices(false, null);
            } else if (msg.what == 10) {
                try {
                    runtime.updateNotices(true, (List) msg.obj);
                } catch (Exception e) {
                }
            }
        }
    }
}
