/*
 * Holds a loaded comment list with its paging state and server flags; the copy constructor lets a
 * caller snapshot one.
 */
package com.ss.android.sdk.account;

import java.util.ArrayList;
import java.util.List;

public class CommentList {

    public final List items;

    public String message;
    public long time;

    public int total;
    public boolean hasMore;
    public int offset;
    public boolean banned;

    public CommentList() {
        this(null);
    }
    
    /**
     * A null src leaves offset -1, hasMore true and banned false; otherwise items go into a new
     * list while the comments themselves are shared.
     */
    public CommentList(CommentList src) {
        offset = -1;
        banned = false;
        
        items = new ArrayList();
        hasMore = true;
    
        if (src != null) {
            items.addAll(src.items);
            message = src.message;
            time = src.time;
            total = src.total;
            hasMore = src.hasMore;
            offset = src.offset;
            banned = src.banned;
        }
    }

}
