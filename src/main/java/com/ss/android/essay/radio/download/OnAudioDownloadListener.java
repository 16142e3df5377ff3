/*
 * Callback that handleMessage calls on the main thread after each successful download.
 */
package com.ss.android.essay.radio.download;

import com.ss.android.essay.radio.model.EssayItem;

public interface OnAudioDownloadListener {
    public void onDownloaded(EssayItem item);
}
