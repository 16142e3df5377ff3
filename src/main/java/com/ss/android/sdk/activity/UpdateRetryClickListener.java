/*
 * Starts the update again through the activity's startUpdate when the retry view is clicked.
 */
package com.ss.android.sdk.activity;

import android.view.View;

class UpdateRetryClickListener implements android.view.View.OnClickListener {

    UpdateRetryClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startUpdate();
    }

    final UpdateActivity activity;
}
