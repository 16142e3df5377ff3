package com.ss.android.common.app;

import android.os.Bundle;

/**
 * One tab for BaseTabActivity.setupTabs: its tag, indicator title and icon, and the fragment it
 * shows with that fragment's arguments.
 */
public class TabInfo {
    public final String tag;
    public final int titleResId;
    public final int iconResId;
    public final Class fragmentClass;
    public final Bundle args;

    public TabInfo(String tag, int titleResId, int iconResId, Class fragmentClass, Bundle args) {
        this.tag = tag;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.fragmentClass = fragmentClass;
        this.args = args;
    }
}
