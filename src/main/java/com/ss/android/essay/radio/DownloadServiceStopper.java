/*
 * Exit helper whose cleanup runs the base cleanup, starts a new download worker thread through
 * AudioFileManager.startDownloads, then stops DownloadFileService. Any exception from stopService
 * is swallowed, so cleanup still returns normally.
 */
package com.ss.android.essay.radio;

import android.app.Activity;
import android.content.Intent;

import com.ss.android.essay.radio.download.AudioFileManager;
import com.ss.android.essay.radio.activity.DownloadFileService;
import com.ss.android.newmedia.BaseExitHelper;

public class DownloadServiceStopper extends BaseExitHelper {
    public DownloadServiceStopper(Activity activity) {
        super(activity);
    }

    @Override
    protected void cleanup() {
        super.cleanup();
        AudioFileManager.getInstance(this.activity).startDownloads();
        try {
            activity.stopService(new Intent(activity, DownloadFileService.class));
        } catch (Exception e) {
            // no op now
        }
    }
}
