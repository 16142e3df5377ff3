/*
 * Callers hand keys to loadData, which queues a Task in pending and lazily starts up to
 * threadCount Worker threads. Each worker blocks in take, which moves the newest pending task into
 * running, then calls loadBitmap and passes the result to deliver. deliver posts to the main
 * thread, where the task leaves running and its targets are copied and notified. pending, running,
 * the targets sets and the flags are all guarded by this queue's monitor.
 */
package com.ss.android.common.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Loads keys on a few worker threads, the newest request first. A key asked for again while it
 * waits or loads only adds its target; when more than maxPending keys wait, the oldest is dropped.
 * While paused the workers take nothing new; after stop they end.
 */
public class LoaderQueue {
    private final int maxPending;
    private final int threadCount;
    private final LoaderCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Insertion-ordered, so the first key is the oldest request and the last is the newest.
     */
    private final LinkedHashMap pending = new LinkedHashMap();
    private final LinkedHashMap running = new LinkedHashMap();
    /**
     * Workers started so far; it caps thread creation at threadCount.
     */
    private int started;
    private boolean paused;
    private boolean stopped;

    public LoaderQueue(int maxPending, int threadCount, LoaderCallback callback) {
        this.maxPending = maxPending;
        this.threadCount = threadCount;
        this.callback = callback;
    }

    public synchronized void loadData(Object key, Object param, Object extra, Object target) {
        if (key == null || stopped)
            return;
        // A key already loading gets no new task; its target joins the running task, which deliver
        // copies under the same lock.
        Task task = (Task) running.get(key);
        if (task == null) {
            task = (Task) pending.remove(key);
            if (task == null)
                task = new Task(key, param, extra);
            // re-inserted so it counts as the newest request
            pending.put(key, task);
            // Example: maxPending 2 with A and B waiting; requesting C drops A, whose targets are
            // never notified.
            if (pending.size() > maxPending)
                pending.remove(pending.keySet().iterator().next());
        }
        if (target != null)
            task.targets.add(target);
        // Each call starts at most one worker, so threads appear only as requests arrive.
        if (started < threadCount) {
            started++;
            new Worker().start();
        }
        notifyAll();
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        notifyAll();
    }

    public synchronized void stop() {
        stopped = true;
        pending.clear();
        notifyAll();
    }

    synchronized Task take() throws InterruptedException {
        // Looping rechecks the state after every notifyAll, so a worker woken by resume with
        // nothing pending goes back to waiting.
        while (!stopped && (paused || pending.isEmpty()))
            wait();
        if (stopped)
            return null;
        // Walks to the last value, the newest request; for pending A, B, C it picks C. pending
        // cannot be empty here.
        Task task = null;
        for (Iterator iterator = pending.values().iterator(); iterator.hasNext();)
            task = (Task) iterator.next();
        pending.remove(task.key);
        // Moved to running under the lock, so a repeat request for the key joins this task rather
        // than queueing another.
        running.put(task.key, task);
        return task;
    }

    void deliver(final Task task, final Object result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Set targets;
                // Removing and copying under the lock means a racing loadData either adds its
                // target to this copy or finds the key gone and makes a new task.
                synchronized (LoaderQueue.this) {
                    running.remove(task.key);
                    targets = new HashSet(task.targets);
                }
                callback.notifyBitmapLoaded(task.key, task.param, task.extra, targets, result);
            }
        });
    }

    static class Task {
        final Object key;
        final Object param;
        final Object extra;
        final Set targets = new HashSet();

        Task(Object key, Object param, Object extra) {
            this.key = key;
            this.param = param;
            this.extra = extra;
        }
    }

    class Worker extends Thread {
        Worker() {
            super("LoaderQueue");
            setDaemon(true);
        }

        @Override
        public void run() {
            try {
                Task task;
                while ((task = take()) != null) {
                    Object result = null;
                    try {
                        // Any Throwable leaves the result null; it is still delivered so the key
                        // leaves running.
                        result = callback.loadBitmap(task.key, task.param, task.extra);
                    } catch (Throwable t) {
                    }
                    deliver(task, result);
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
