package com.ss.android.sdk.model;

/**
 * An item known by a key; AppUtil.mergeNewItems drops items whose key a list already has.
 */
public abstract class KeyedItem {
    public String key;
}
