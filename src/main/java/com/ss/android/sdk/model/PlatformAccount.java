package com.ss.android.sdk.model;

/**
 * A sign-in platform: its key, name and icon. This is the smallest version the share pager needs.
 */
public class PlatformAccount {
    public final String key;
    public final int nameRes;
    public final int iconRes;

    public PlatformAccount(String key, int nameRes, int iconRes) {
        this.key = key;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }
}
