/*
 * Runs AudioFileManager.loadPendingDownloads off the main thread, then posts message 100 so the
 * service reschedules and stops.
 */
package com.ss.android.essay.radio.activity;

import com.ss.android.essay.radio.download.AudioFileManager;

class DownloadThread extends Thread
{
  final DownloadFileService service;

  DownloadThread(DownloadFileService service)
  {
    this.service = service;
  }

  @Override
  public void run()
  {
    AudioFileManager.getInstance(this.service).loadPendingDownloads();
    this.service.handler.sendEmptyMessage(100);
  }
}
