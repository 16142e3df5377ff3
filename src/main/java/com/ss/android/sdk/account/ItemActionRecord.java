package com.ss.android.sdk.account;

/**
 * One stored user action on an item (a row of the item_action table).
 */
public class ItemActionRecord {
    public final long itemId;
    public final int action;
    public final long timestamp;

    public ItemActionRecord(long itemId, int action, long timestamp) {
        this.itemId = itemId;
        this.action = action;
        this.timestamp = timestamp;
    }
}
