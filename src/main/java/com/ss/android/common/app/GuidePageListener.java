package com.ss.android.common.app;

import android.support.v4.view.ViewPager;

class GuidePageListener extends ViewPager.SimpleOnPageChangeListener
{

    final GuideDialog dialog;

    GuidePageListener(GuideDialog guidedialog)
    {
        dialog = guidedialog;
    }

    @Override
    public void onPageSelected(int position)
    {
        // With 4 pictures, selecting index 3 makes position + 1 == 4 and dismisses; 0 to 2 move
        // the indicator.
        if(position + 1 >= dialog.pictures.length)
            dialog.dismiss();
        else
        {
            dialog.pagerShower.setCurrentPage(position);
        }
    }
}
