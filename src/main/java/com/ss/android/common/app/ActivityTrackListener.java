/*
 * Callback pair told when an activity resumes and when it pauses.
 */
package com.ss.android.common.app;

import android.app.Activity;

public interface ActivityTrackListener {
    void onActivityResume(Activity activity);

    void onActivityPause(Activity activity);
}
