package com.ss.android.sdk.activity;

import android.view.View;

/**
 * Does the same as UpdateRetryClickListener: a click calls startUpdate.
 */
class UpdateRetryClickListener2 implements android.view.View.OnClickListener {

    UpdateRetryClickListener2(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startUpdate();
    }

    final UpdateActivity activity;
}
