package com.ss.android.sdk.account;

/**
 * The pending repin, digg and dislike flags of one item row, with the user's choices and times.
 */
public class ItemAction {
    public final long itemId;
    public final String tag;
    public final long behotTime;
    public boolean flagRepin;
    public boolean flagDigg;
    public boolean flagDislike;
    public boolean userRepin;
    public boolean userDigg;
    public boolean userDislike;
    public long repinTime;
    public long diggTime;
    public long dislikeTime;

    public ItemAction(long itemId, String tag, long behotTime) {
        this.itemId = itemId;
        this.tag = tag;
        this.behotTime = behotTime;
    }
}
