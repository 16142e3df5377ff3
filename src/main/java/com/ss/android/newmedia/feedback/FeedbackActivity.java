package com.ss.android.newmedia.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

/**
 * Smallest form for the alert manager's path (the feedback helper writes the full screen and its
 * fetch): the feedback screen, opened with "key_appkey".
 */
public class FeedbackActivity extends Activity {
    /** Fetches the feedback of appKey and posts message 10 with a FeedbackResponse to handler. */
    public static void launch(Context context, String appKey, Handler handler) {
    }
}
