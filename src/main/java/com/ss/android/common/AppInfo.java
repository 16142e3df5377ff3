/*
 * Contract through which code reads the application's context and identity values: ids, name,
 * channel, session, and version name and code.
 */
package com.ss.android.common;

import android.content.Context;

public abstract interface AppInfo
{
    public abstract Context getAppContext();

    public abstract String getAppId();

    public abstract String getAppName();

    public abstract String getChannel();

    public abstract String getDeviceId2();

    public abstract String getSessionId();

    public abstract String getVersionName();

    public abstract int getVersionCode();
}
