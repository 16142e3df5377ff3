package com.ss.android.newmedia;

/**
 * Told when the update check or download changes what the update marks should show.
 */
public interface UpdateListener {
    void onUpdateStatusChanged();
}
