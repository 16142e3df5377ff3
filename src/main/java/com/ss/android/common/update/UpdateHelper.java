package com.ss.android.common.update;

/**
 * Knows whether a newer version of the app is there.
 */
public class UpdateHelper {
    private static UpdateHelper instance;

    private boolean hasUpdate;

    public static synchronized UpdateHelper getInstance() {
        if (instance == null) {
            instance = new UpdateHelper();
        }
        return instance;
    }

    public synchronized boolean hasUpdate() {
        return hasUpdate;
    }
}
