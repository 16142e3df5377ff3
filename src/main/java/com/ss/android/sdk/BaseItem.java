package com.ss.android.sdk;

import org.json.JSONObject;

/**
 * A feed item that comes from the server's JSON. itemId is the item's id (the server's
 * group_id), the same value as FeedItem.id.
 */
public class BaseItem extends FeedItem {
    public final long itemId;
    public long behotTime;

    public BaseItem(ItemType type, long itemId) {
        super(type, itemId);
        this.itemId = itemId;
    }

    /**
     * Reads the fields every item has; subclasses read their own after calling this.
     */
    public void extractFields(JSONObject json) {
        behotTime = json.optLong("behot_time", behotTime);
        tag = json.optString("tag", tag);
    }

    /**
     * Whether the item may stand in a list twice; plain items may not.
     */
    public boolean allowsDuplicate() {
        return false;
    }
}
