package com.ss.android.sdk;

/**
 * Names the item type a screen deals with.
 */
public interface ItemTypeProvider {
    int getType();
}
