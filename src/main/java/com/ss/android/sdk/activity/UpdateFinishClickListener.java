/*
 * Closes the update activity when the attached view is clicked, with no other update action.
 */
package com.ss.android.sdk.activity;

import android.view.View;

class UpdateFinishClickListener implements android.view.View.OnClickListener {

    UpdateFinishClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    final UpdateActivity activity;
}
