package com.ss.android.common.network;

public enum NetworkType {
    NONE, MOBILE, MOBILE_2G, MOBILE_3G, WIFI;

    /** The number reports carry: NONE is 0. */
    public int getValue() {
        return ordinal();
    }
}
