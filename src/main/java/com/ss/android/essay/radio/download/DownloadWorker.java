/*
 * Thread that runs AudioFileManager.runDownloadLoop, keeping that blocking loop off the thread
 * calling startDownloads.
 */
package com.ss.android.essay.radio.download;

final class DownloadWorker extends Thread {

    final AudioFileManager manager;

    DownloadWorker(final AudioFileManager audioFileManager) {
        this.manager = audioFileManager;
    }

    @Override
    public void run() {
        this.manager.runDownloadLoop();
    }
}
