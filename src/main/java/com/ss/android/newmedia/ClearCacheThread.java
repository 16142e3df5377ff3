/*
 * Runs one cache clear in the background for a BaseImageManager. It lowers its priority, waits ten
 * seconds, deletes files using the owner's expiry days, and logs how long deletion took. It then
 * tells AppRuntime the cache was checked, even when clearing threw.
 */
package com.ss.android.newmedia;

import android.os.Process;

import com.ss.android.common.network.Logger;

class ClearCacheThread extends Thread {
    private static final String TAG = "BaseImageManager";

    final BaseImageManager owner;

    ClearCacheThread(BaseImageManager manager, String name) {
        super(name);
        owner = manager;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // clear files
        Logger.info(TAG, "start clearing cache");

        long before = System.currentTimeMillis();
        try {
            Thread.sleep(10000);
            // The timer is restarted after the sleep so the logged time covers only deletion; if
            // the sleep is interrupted, the earlier start time remains.
            before = System.currentTimeMillis();
            owner.clearCacheFiles(owner.expireDays,owner.hashedExpireDays);

        } catch (Exception e) {
            Logger.error(TAG, "clear cache exception "
                    + e);
        }
        Logger.info(TAG, "finish clearing cache, time: "
                + (System.currentTimeMillis() - before) + " ms");
        try {
            // Runs after the clear whether or not it succeeded, and any failure here is ignored.
            AppRuntime.getInstance().onCacheChecked(owner);
        } catch (Exception e) {
        }
    }
}
