package com.ss.android.common.network;

/**
 * Shows a popup at an offset from its anchor.
 */
public interface PopupListener {
    void showPopupAt(int x, int y);
}
