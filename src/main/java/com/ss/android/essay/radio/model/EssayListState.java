/*
 * Carries one list load's outcome: more-available and refresh flags, an offset, and an item list
 * assigned after construction.
 */
package com.ss.android.essay.radio.model;

import java.util.List;

public class EssayListState
{

    public EssayListState(boolean hasMore, boolean isRefresh, int offset)
    {
        this.hasMore = hasMore;
        this.isRefresh = isRefresh;
        this.offset = offset;
    }

    public final boolean hasMore;
    public List items;
    public final boolean isRefresh;
    public final int offset;
}
