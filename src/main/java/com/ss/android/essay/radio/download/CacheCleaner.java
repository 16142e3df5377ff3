/*
 * Background thread that empties AudioFileManager's in-memory lists, then keeps the audio cache
 * near 50 files. It stops if there is no context or both roots are empty; otherwise it calls
 * cleanupOldItems and counts .dat files. Above 50 it trims the excess, e.g. 62 files trims 12;
 * below 50 on Wi-Fi it downloads pending items; exactly 50 does neither.
 */
package com.ss.android.essay.radio.download;

import android.content.Context;

import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.StringUtils;
import com.ss.android.essay.radio.db.EssayDatabase;

final class CacheCleaner extends Thread {

    final AudioFileManager manager;

    CacheCleaner(final AudioFileManager audioFileManager) {
        this.manager = audioFileManager;
    }

    @Override
    public void run() {
        manager.clearAll();
        Context context = manager.context;
        if (null == context) {
            return;
        } else if (StringUtils.isEmpty(manager.externalPath) && StringUtils.isEmpty(manager.internalPath)) {
            return;
        } else {
            EssayDatabase database = EssayDatabase.getInstance(manager.context);
            database.cleanupOldItems();
            // Counting also deletes non-.dat entries in the cache subdirectories.
            int count = manager.getCacheCount();
            int threshold = 50;
            if (count > threshold) {
                manager.trimCache(count - threshold);
            } else if (count < threshold && NetworkUtils.isWifi(manager.context)) {
                manager.loadPendingDownloads();
            }
        }
    }
}
