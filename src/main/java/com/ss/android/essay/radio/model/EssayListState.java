package com.ss.android.essay.radio.model;

import java.util.List;

/**
 * Paging state of one list load. Only items can change after construction.
 */
public class EssayListState
{

    public EssayListState(boolean flag1, boolean flag2, int i)
    {
        hasMore = flag1;
        isRefresh = flag2;
        offset = i;
    }

    public final boolean hasMore;
    public List items;
    public final boolean isRefresh;
    public final int offset;
}
