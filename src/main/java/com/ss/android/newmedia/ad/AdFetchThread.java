/*
 * Background thread that runs AdManager.fetchAds once, off the main thread, when refreshIfDue
 * starts it.
 */
package com.ss.android.newmedia.ad;

class AdFetchThread extends Thread {
    final AdManager manager;

    AdFetchThread(AdManager manager, String threadName) {
        super(threadName);
        this.manager = manager;
    }

    @Override
    public void run() {
        this.manager.fetchAds();
    }
}
