package com.ss.android.common.app;

/**
 * Hears the lifecycle of the activity or fragment it was added to.
 */
public interface LifecycleListener {
    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
