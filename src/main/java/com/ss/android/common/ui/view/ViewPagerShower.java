package com.ss.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The dots under a pager, set up once with the page count and then moved page by page.
 */
public class ViewPagerShower extends DotIndicator {
    private int count;

    public ViewPagerShower(Context context) {
        super(context);
    }

    public ViewPagerShower(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(int count, int current) {
        this.count = count;
        setIndicator(count, current);
    }

    public void setCurrentPage(int page) {
        setIndicator(count, page);
    }
}
