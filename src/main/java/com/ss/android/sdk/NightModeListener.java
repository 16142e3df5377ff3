package com.ss.android.sdk;

/**
 * A screen that switches between day and night mode.
 */
public interface NightModeListener {
    void toggleNightMode();
}
