package com.ss.android.common.action;

import com.ss.android.common.menu.MenuListener;

/**
 * Hears the action chosen from an ActionSource.
 */
public interface ActionListener extends MenuListener {
}
