/*
 * Forwards tab switch events from the tab host to the owning tab activity's onTabSwitched, passing
 * the tab id and the shown and hidden fragments unchanged.
 */
package com.ss.android.common.app;

import android.support.v4.app.Fragment;

import com.ss.android.common.ui.view.OnTabSwitchListener;

class TabSwitchListener
    implements OnTabSwitchListener
{

    final BaseTabActivity activity;

    TabSwitchListener(BaseTabActivity basetabactivity)
    {
        activity = basetabactivity;
    }

    @Override
    public void onTabSwitched(String tabId, Fragment visibleFragment, Fragment invisibleFragment)
    {
        activity.onTabSwitched(tabId, visibleFragment, invisibleFragment);
    }
}
