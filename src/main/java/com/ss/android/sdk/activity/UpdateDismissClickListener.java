/*
 * Stops the activity's progress polling thread if there is one and clears the field. It then lets
 * the update go on through the helper's continueInBackground and closes the update activity.
 */
package com.ss.android.sdk.activity;

import android.view.View;

class UpdateDismissClickListener implements android.view.View.OnClickListener {

    UpdateDismissClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.progressThread != null)
            activity.progressThread.cancel();
        activity.progressThread = null;
        activity.updateHelper.continueInBackground();
        activity.finish();
    }

    final UpdateActivity activity;
}
