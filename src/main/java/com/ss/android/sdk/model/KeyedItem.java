package com.ss.android.sdk.model;

/**
 * An item with a key that tells items apart when lists are merged.
 */
public class KeyedItem {
    public String key;
}
