package com.ss.android.newmedia;

import android.content.Context;

/**
 * Sends the item actions the database holds queued to the server, for BatchActionService.
 */
class BatchSyncThread extends Thread {
    final Context context;
    final BatchActionService service;
    volatile boolean canceled;

    BatchSyncThread(Context context, BatchActionService service) {
        super("BatchSyncThread");
        this.context = context;
        this.service = service;
    }

    void cancel() {
        canceled = true;
    }

    @Override
    public void run() {
    }
}
