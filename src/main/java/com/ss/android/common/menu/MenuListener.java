package com.ss.android.common.menu;

import com.ss.android.common.action.ActionSource;

/**
 * Hears the item chosen from a menu: its position and its id.
 */
public interface MenuListener {
    void onAction(ActionSource source, int position, int id);
}
