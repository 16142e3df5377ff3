package com.ss.android.common.app;

import android.app.Activity;
import android.app.Service;

/**
 * Told of each activity and service of the app as it is created.
 */
public interface ActivityCreateHandler {
    void onActivityCreate(Activity activity);

    void register(Service service);
}
