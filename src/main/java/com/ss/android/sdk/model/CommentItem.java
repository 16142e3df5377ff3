package com.ss.android.sdk.model;

/**
 * A comment as the comment actions know it: its id, also its key.
 */
public class CommentItem extends KeyedItem {
    public long id;

    public void setId(long id) {
        this.id = id;
        this.key = String.valueOf(id);
    }
}
