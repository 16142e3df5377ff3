package com.ss.android.common.loader;

import java.util.Set;

/**
 * What a LoaderQueue runs: loadBitmap on a worker thread, notifyBitmapLoaded on the main thread
 * with every target that asked for the key meanwhile.
 */
public interface LoaderCallback {
    Object loadBitmap(Object key, Object param, Object extra);

    void notifyBitmapLoaded(Object key, Object param, Object extra, Set targets, Object result);
}
