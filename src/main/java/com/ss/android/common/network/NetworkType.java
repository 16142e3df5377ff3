package com.ss.android.common.network;

public enum NetworkType {
    NONE, MOBILE, MOBILE_2G, MOBILE_3G, WIFI;

    /** The number reports carry: 0 for NONE, then in declaration order. */
    public int getValue() {
        return ordinal();
    }
}
