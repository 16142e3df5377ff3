/*
 * Polls the update helper every 1.5 seconds while a download runs. Each poll posts message 1 with
 * the downloaded and total sizes in arg1 and arg2, and message 2 follows once downloading ends,
 * unless cancel was called first.
 */
package com.ss.android.sdk.activity;

import android.os.Message;

import com.ss.android.common.download.DownloadProgress;

class UpdateProgressThread extends Thread {

    UpdateProgressThread(UpdateActivity activity) {
        super();
        this.activity = activity;
        progress = new DownloadProgress();
        stopped = false;
    }

    public synchronized void cancel() {
        stopped = true;
    }

    @Override
    public void run() {
        do {
            try {
                Thread.sleep(1500L);
            } catch (Exception exception) {
            }
            if (!activity.updateHelper.isDownloading())
                break;
            activity.updateHelper.getProgress(progress);
            Message message = activity.handler.obtainMessage(1);
            message.arg1 = progress.downloadedSize;
            message.arg2 = progress.totalSize;
            // The flag is checked and the message sent under the same lock that cancel takes, so
            // no progress message is sent after cancel returns.
            synchronized (this) {
                if (!stopped)
                    activity.handler.sendMessage(message);
                else
                    break;
            }
        } while (true);
        // A cancelled thread ends without posting message 2.
        if (!stopped)
            activity.handler.sendEmptyMessage(2);
    }

    final UpdateActivity activity;
    DownloadProgress progress;
    volatile boolean stopped;
}
