package com.ss.android.common.ui.view;

import android.support.v4.app.Fragment;

/**
 * Told by FragmentTabHost which fragment a tab change showed and which it took away (either may be
 * null).
 */
public interface OnTabSwitchListener {
    void onTabSwitched(String tabId, Fragment visibleFragment, Fragment invisibleFragment);
}
