/*
 * Listener that AdManager calls through refresh each time it applies a new ad response.
 */
package com.ss.android.newmedia.ad;

import com.ss.android.common.app.LifecycleListener;

public abstract class AdCallback implements LifecycleListener {
    abstract void refresh();
}
