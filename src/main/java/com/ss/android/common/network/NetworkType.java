package com.ss.android.common.network;

public enum NetworkType {
    NONE, MOBILE, MOBILE_2G, MOBILE_3G, WIFI
}
