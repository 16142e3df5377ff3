/*
 * Downloads splash images into the BaseImageManager cache on a background thread, one URL at a
 * time in list order. Each URL becomes a cache key that gives the directory, path and file name,
 * and URLs already cached are skipped. On Wi-Fi every uncached URL is downloaded; otherwise only
 * the first uncached one is, and the run returns when it reaches the next.
 */
package com.ss.android.newmedia.ad;

import com.ss.android.common.network.Logger;
import com.ss.android.common.network.NetworkUtils;
import com.ss.android.common.network.CacheKeyUtils;
import com.ss.android.newmedia.AppUtil;
import com.ss.android.newmedia.BaseImageManager;

import java.util.Iterator;
import java.util.List;

class SplashDownloadThread extends Thread {
    final BaseImageManager downloader;
    final AdManager manager;
    final List<String> urls;

    SplashDownloadThread(AdManager manager, String threadName, List<String> urls, BaseImageManager downloader) {
        super(threadName);
        this.manager = manager;
        this.urls = urls;
        this.downloader = downloader;
    }

    @Override
    public void run() {
        int sum = 0;
        Iterator<String> iterator = this.urls.iterator();
        while (iterator.hasNext()) {
            String url = iterator.next();
            try {
                String urlKey = CacheKeyUtils.toKey(url);
                String dirPath = this.downloader.getHashedDir(urlKey);
                String keyPath = this.downloader.getHashedCachePath(urlKey);
                String keyFile = this.downloader.getDatFileName(urlKey);
                // Checked before the network type, so cached images never count against the
                // off-Wi-Fi limit.
                if (this.downloader.isCached(urlKey)) {
                    continue;
                }
                if (NetworkUtils.isWifi(this.manager.context)) {
                    AppUtil.downloadImage(null, 512000, url, null, dirPath, keyPath, keyFile, null, null);
                } else if (sum < 1) {
                    // off Wi-Fi only one image is downloaded per run
                    AppUtil.downloadImage(null, 512000, url, null, dirPath, keyPath, keyFile, null, null);
                    // sum goes up only after the call returns, so a download that throws off Wi-Fi
                    // does not use up the single allowed download.
                    sum++;
                } else {
                    return;
                }
            } catch (Throwable e) {
                // A failure on one URL is logged and the loop moves on to the next.
                Logger.error("AdManager", "download splash ad error=" + e);
            }
        }
    }
}
