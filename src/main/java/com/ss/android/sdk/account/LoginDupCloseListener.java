/*
 * Records the login_dup_alert_close analytics event for the given activity when a dialog button is
 * clicked; it does not dismiss the dialog itself.
 */
package com.ss.android.sdk.account;

import android.app.Activity;
import android.content.DialogInterface;

import com.ss.android.common.tracking.Analytics;

final class LoginDupCloseListener implements DialogInterface.OnClickListener {
    final Activity activity;

    LoginDupCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Analytics.trackEvent(activity, "xiangping", "login_dup_alert_close");
    }
}
