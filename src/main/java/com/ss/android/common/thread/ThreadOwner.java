package com.ss.android.common.thread;

/**
 * Runs its task on one worker thread at a time; start() while it runs does nothing.
 */
public abstract class ThreadOwner {
    volatile boolean running = false;
    private final String name;

    protected ThreadOwner(String name) {
        this.name = name;
    }

    protected abstract void runTask();

    public synchronized boolean start() {
        if (running) {
            return false;
        }
        running = true;
        new TaskThread(this, name).start();
        return true;
    }
}
