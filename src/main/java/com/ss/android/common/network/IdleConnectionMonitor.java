/*
 * A daemon thread that sweeps the connection pool: each pass closes expired connections and any
 * idle for over 60 seconds. After a sweep it waits for wakeUp before the next cycle, and each
 * cycle starts with a pause of up to 30 seconds before sweeping.
 */
package com.ss.android.common.network;

import org.apache.http.conn.ClientConnectionManager;

import java.util.concurrent.TimeUnit;

/**
 * Closes the shared client's expired and idle connections; it sleeps while no request wakes it.
 */
class IdleConnectionMonitor extends Thread {
    private final ClientConnectionManager manager;
    /**
     * Starts true so the first cycle runs without waiting for a wakeUp.
     */
    private boolean woken = true;

    IdleConnectionMonitor(ClientConnectionManager manager) {
        super("IdleConnectionMonitor");
        setDaemon(true);
        this.manager = manager;
    }

    public synchronized void wakeUp() {
        woken = true;
        notifyAll();
    }

    @Override
    public void run() {
        try {
            while (true) {
                synchronized (this) {
                    if (!woken) {
                        wait();
                    }
                    woken = false;
                    // A wakeUp during this pause ends it early and sets woken again, so another
                    // cycle follows straight away.
                    wait(30000L);
                }
                manager.closeExpiredConnections();
                manager.closeIdleConnections(60, TimeUnit.SECONDS);
            }
        } catch (InterruptedException ignored) {
        }
    }
}
