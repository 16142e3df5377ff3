package com.ss.android.common.network;

/**
 * A cancel flag shared between a caller and the downloads it started.
 */
public class CancelChecker {
    private volatile boolean cancelled = false;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
