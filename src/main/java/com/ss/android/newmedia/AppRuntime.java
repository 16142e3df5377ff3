package com.ss.android.newmedia;

import android.app.AlertDialog;
import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The app's settings and state, one instance per process. Only the members the account screens
 * use are here.
 */
public class AppRuntime {
    protected static AppRuntime instance;

    /** Bytes of images downloaded in this process. */
    public static final AtomicLong downloadedImageBytes = new AtomicLong();

    private boolean nightMode = false;

    public static synchronized AppRuntime getInstance() {
        if (instance == null) {
            instance = new AppRuntime();
        }
        return instance;
    }

    public AppRuntime getConfig() {
        return this;
    }

    public String getAppKey() {
        return "";
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public AlertDialog.Builder createDialogBuilder(Context context) {
        return AppUtil.createAlertDialogBuilder(context, nightMode);
    }
}
