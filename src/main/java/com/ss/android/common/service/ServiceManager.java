package com.ss.android.common.service;

import android.content.Context;
import android.content.Intent;

/**
 * The app's background service, run only when AppRuntime.isServiceEnabled(): the app data
 * registers its class at start, the exit helper's cleanup starts it and its exit stops it.
 */
public class ServiceManager {
    private static final ServiceManager instance = new ServiceManager();

    private Context context;
    private Class serviceClass;

    public static ServiceManager getInstance() {
        return instance;
    }

    public void register(Context context, Class serviceClass) {
        this.context = context.getApplicationContext();
        this.serviceClass = serviceClass;
    }

    public void onAppCleanup() {
        if (serviceClass != null) {
            try {
                context.startService(new Intent(context, serviceClass));
            } catch (Exception e) {
            }
        }
    }

    public void stop() {
        if (serviceClass != null) {
            try {
                context.stopService(new Intent(context, serviceClass));
            } catch (Exception e) {
            }
        }
    }
}
