package com.ss.android.sdk.model;

/**
 * An item known by a string key.
 */
public class KeyedItem {
    public String key;
}
