/*
 * Carries one item action request and its outcome; ItemActionThread fills the result fields and
 * hands the whole object to its handler as the message obj.
 */
package com.ss.android.sdk.account;

import com.ss.android.sdk.BaseItem;

import java.util.List;

public class ItemActionState {
    public final String action;
    public final BaseItem item;
    public final long timestamp;
    /**
     * action成功
     */
    public boolean succeeded;
    public int errorCode;
    /**
     * 重复的action
     */
    public String actionExist;
    public final List platforms;
    /**
     * The four counts start at -1 and stay -1 when ItemActionThread finds them missing from the
     * reply.
     */
    public int diggCount = -1;
    public int buryCount = -1;
    public int repinCount = -1;
    public int commentCount = -1;

    /**
     * repost成功
     */
    public boolean repostSucceeded;
    public int repostErrorCode;
    public String expiredPlatform; //过期的platform

    ItemActionState(String action, long time, BaseItem item, List platforms) {
        this.action = action;
        timestamp = time;
        this.item = item;
        this.platforms = platforms;
    }
}
