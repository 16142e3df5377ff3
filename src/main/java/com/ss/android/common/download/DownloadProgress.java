package com.ss.android.common.download;

/**
 * Bytes downloaded so far and the whole size, filled in by the download's owner.
 */
public class DownloadProgress {
    public int downloadedSize;
    public int totalSize;
}
