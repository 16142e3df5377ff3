package com.ss.android.sdk;

/**
 * An item that comments and actions are kept for, known by its item id.
 */
public class ContentItem {
    public long itemId;
}
