package com.ss.android.common.service;

/**
 * The app's optional background services, run only when AppRuntime.isServiceEnabled(). This app
 * registers none, so cleanup and stop have nothing to do.
 */
public class ServiceManager {
    private static final ServiceManager instance = new ServiceManager();

    public static ServiceManager getInstance() {
        return instance;
    }

    public void onAppCleanup() {
    }

    public void stop() {
    }
}
