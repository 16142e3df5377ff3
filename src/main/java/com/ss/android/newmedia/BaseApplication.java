package com.ss.android.newmedia;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.ss.android.common.AppInfo;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.tracking.Analytics;
import com.ss.android.sdk.account.AccountManager;

import java.util.UUID;

/**
 * The application base: it is the app's AppInfo (name, id and channel given by the subclass,
 * version from the package) and, at start, hands it to NetworkUtils, points NetworkUtils at the
 * server the setting names (ServerUrlProcessor), loads the account, starts the analytics tracker
 * and makes the app data (createAppData).
 */
public abstract class BaseApplication extends Application implements AppInfo {
    /** The Google Analytics account the tracker sends to: a setting, not a real account. */
    static final String GA_ACCOUNT_ID = "UA-00000000-0";
    private final String appName;
    private final String appId;
    private final String channel;
    private final String sessionId = UUID.randomUUID().toString();
    private String versionName = "";
    private int versionCode;

    protected BaseApplication(String appName, String appId, String channel) {
        this.appName = appName;
        this.appId = appId;
        this.channel = channel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (Exception e) {
        }
        AppUtil.setAppContext(this);
        NetworkUtils.setAppInfo(this);
        ServerUrlProcessor.install();
        AccountManager.init(this);
        Analytics.init(appName, this, GA_ACCOUNT_ID);
        createAppData();
    }

    /** Makes the app's AppRuntime. */
    protected abstract AppRuntime createAppData();

    @Override
    public Context getAppContext() {
        return this;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    /** A random id made on first start and kept in the preferences. */
    @Override
    public String getDeviceId2() {
        SharedPreferences sp = getSharedPreferences(AppRuntime.SP_NAME, MODE_PRIVATE);
        String id = sp.getString("device_id2", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("device_id2", id).apply();
        }
        return id;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }
}
