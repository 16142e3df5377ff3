package com.ss.android.newmedia;

/**
 * Runs NotifyService's server check off the main thread; when it ends, the service may check
 * again.
 */
class NotifyThread extends Thread {
    private final NotifyService service;
    private final long leaveTime;

    NotifyThread(NotifyService service, long leaveTime) {
        super("NotifyThread");
        this.service = service;
        this.leaveTime = leaveTime;
    }

    @Override
    public void run() {
        try {
            service.fetchNotifyInfo(leaveTime);
        } finally {
            service.checkInProgress = false;
        }
    }
}
