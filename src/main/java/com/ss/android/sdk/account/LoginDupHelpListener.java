package com.ss.android.sdk.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ss.android.common.tracking.Analytics;
import com.ss.android.newmedia.AppRuntime;
import com.ss.android.newmedia.R;
import com.ss.android.newmedia.feedback.FeedbackActivity;

final class LoginDupHelpListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final boolean useAnim;
    final boolean useSwipe;

    LoginDupHelpListener(Activity paramActivity, boolean paramBoolean1, boolean paramBoolean2) {
        activity = paramActivity;
        useAnim = paramBoolean1;
        useSwipe = paramBoolean2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent localIntent = new Intent(activity, FeedbackActivity.class);
        localIntent.putExtra("key_appkey", AppRuntime.getInstance().getAppKey());
        localIntent.putExtra("use_anim", useAnim);
        localIntent.putExtra("use_swipe", useSwipe);
        localIntent.putExtra("tab_name", 2);
        activity.startActivity(localIntent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        Analytics.trackEvent(activity, "xiangping", "login_dup_alert_help");
    }
}
