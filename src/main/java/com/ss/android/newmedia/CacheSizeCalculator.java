/*
 * Measures the image cache size on its own named thread and publishes it to AppRuntime. It stores
 * the flag and the size, resets the downloaded-bytes counter, and only then posts the callback to
 * the handler, so the callback sees the new values.
 */
package com.ss.android.newmedia;

import com.ss.android.common.network.Logger;

class CacheSizeCalculator extends Thread {

    final AppRuntime appData;

    final BaseImageManager imageManager;

    public CacheSizeCalculator(AppRuntime data, BaseImageManager imageManager) {
        super("CacheSizeThread");
        this.appData = data;
        this.imageManager = imageManager;
    }

    @Override
    public void run() {
        final long start = System.currentTimeMillis();
        long cacheSize = imageManager.calculateCacheSize();
        Logger.debug("BaseAppData", "calculate cache size time: " + (System.currentTimeMillis() - start));
        appData.cacheSizeCalculated = true;
        appData.cacheSize.set(cacheSize);
        AppRuntime.downloadedImageBytes.set(0L);
        appData.handler.post(appData.cacheSizeCallback);
    }

}
