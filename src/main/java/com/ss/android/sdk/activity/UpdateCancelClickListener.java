/*
 * Cancels the update download, clears its notification and then closes the update activity, in
 * that order, when the attached view is clicked.
 */
package com.ss.android.sdk.activity;

import android.view.View;

class UpdateCancelClickListener implements android.view.View.OnClickListener {

    UpdateCancelClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateHelper.cancelDownload();
        activity.updateHelper.clearNotification();
        activity.finish();
    }

    final UpdateActivity activity;
}
