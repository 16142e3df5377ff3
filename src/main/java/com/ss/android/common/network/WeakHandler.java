package com.ss.android.common.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that holds its callback weakly, so pending messages never keep an activity or
 * service alive; messages arriving after the callback is gone are dropped.
 */
public class WeakHandler extends Handler {
    private final WeakReference<WeakHandlerCallback> ref;

    public WeakHandler(WeakHandlerCallback callback) {
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), callback);
    }

    public WeakHandler(Looper looper, WeakHandlerCallback callback) {
        super(looper);
        ref = new WeakReference<WeakHandlerCallback>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        WeakHandlerCallback callback = ref.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
