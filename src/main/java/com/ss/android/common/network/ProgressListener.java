/*
 * Receives a progress value together with the id of the work it belongs to.
 */
package com.ss.android.common.network;

public interface ProgressListener {
    void onProgress(int progress, String progressId);
}
