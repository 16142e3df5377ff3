package com.ss.android.newmedia.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * A screen with no view that an ad or a notification opens: it launches the app and closes.
 * The extras tell whether it came from a notification and whether to stay in the caller's task.
 */
public abstract class AdsAppBaseActivity extends Activity {
    protected boolean fromNotification = false;
    protected boolean noNewTask = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            fromNotification = intent.getBooleanExtra("from_notification", false);
            noNewTask = intent.getBooleanExtra("no_new_task", false);
        }
        launchAdsApp();
        finish();
    }

    protected abstract void launchAdsApp();
}
