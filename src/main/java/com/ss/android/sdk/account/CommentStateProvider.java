/*
 * Stores and returns comment list state per content item and sort order.
 */
package com.ss.android.sdk.account;

import com.ss.android.sdk.ContentItem;

public interface CommentStateProvider {
    void setState(ContentItem item, CommentList state, boolean sortByHot);
    
    CommentList getState(ContentItem item, boolean sortByHot);
}
