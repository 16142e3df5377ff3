/*
 * Static slots for three app-wide handlers: each setter replaces the previous handler, and each
 * getter returns it, or null until the application has set it. The fields are plain statics with
 * no locking, so callers read whatever was last assigned.
 */
package com.ss.android.common.app;

/**
 * The app-wide handlers that the base activities and services call; the application sets them.
 */
public class AppCallbacks {
    /**
     * Null until set, so every caller has to check the result before calling it.
     */
    private static ActivityCreateHandler activityCreateHandler;
    private static ActivityResultHandler activityResultHandler;
    private static ActivityTrackListener activityTrackListener;

    public static ActivityCreateHandler getActivityCreateHandler() {
        return activityCreateHandler;
    }

    public static void setActivityCreateHandler(ActivityCreateHandler handler) {
        activityCreateHandler = handler;
    }

    public static ActivityResultHandler getActivityResultHandler() {
        return activityResultHandler;
    }

    public static void setActivityResultHandler(ActivityResultHandler handler) {
        activityResultHandler = handler;
    }

    public static ActivityTrackListener getActivityTrackListener() {
        return activityTrackListener;
    }

    public static void setActivityTrackListener(ActivityTrackListener listener) {
        activityTrackListener = listener;
    }
}
