package com.ss.android.sdk;

/**
 * An item of a feed with the user's actions on it and their counters, as AbsDbHelper keeps them.
 */
public class FeedItem {
    public final ItemType type;
    public final long id;
    public String tag;
    public boolean userDigg;
    public boolean userBury;
    public boolean userRepin;
    public boolean userDislike;
    public long userRepinTime;
    public int diggCount;
    public int buryCount;
    public int repinCount;
    public int commentCount;

    public FeedItem(ItemType type, long id) {
        this.type = type;
        this.id = id;
    }
}
