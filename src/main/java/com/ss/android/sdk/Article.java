package com.ss.android.sdk;

/**
 * The item whose comments are shown: its group id (the same id as itemId), type and comment
 * state.
 */
public class Article extends ContentItem {
    public final long groupId;
    public final ItemType itemType;
    public String tag;
    public int commentCount;
    public boolean banComment;
    public long thirdPartyGroupId;

    public Article(long groupId, ItemType itemType) {
        this.groupId = groupId;
        this.itemId = groupId;
        this.itemType = itemType;
    }

    public long getThirdPartyGroupId() {
        return thirdPartyGroupId;
    }
}
