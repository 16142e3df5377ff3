package com.ss.android.newmedia;

/**
 * A single instance, so removeCallbacks in AlertManager cancels any pending check.
 */
class AlertCheckTask implements Runnable {

    final AlertManager owner;

    AlertCheckTask(AlertManager alertmanager) {
        owner = alertmanager;
    }

    @Override
    public void run() {
        owner.checkAlert();
    }
}
