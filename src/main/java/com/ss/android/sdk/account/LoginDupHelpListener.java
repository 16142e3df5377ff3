/*
 * Handles a dialog click by opening FeedbackActivity with the app key, the caller's animation and
 * swipe flags and a tab index. It slides the new screen in from the right and then records an
 * analytics event.
 */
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

    LoginDupHelpListener(Activity activity, boolean useAnim, boolean useSwipe) {
        this.activity = activity;
        this.useAnim = useAnim;
        this.useSwipe = useSwipe;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("key_appkey", AppRuntime.getInstance().getAppKey());
        intent.putExtra("use_anim", useAnim);
        intent.putExtra("use_swipe", useSwipe);
        intent.putExtra("tab_name", 2);
        activity.startActivity(intent);
        // overridePendingTransition applies to the activity that was just started, so it has to
        // follow startActivity.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        Analytics.trackEvent(activity, "xiangping", "login_dup_alert_help");
    }
}
