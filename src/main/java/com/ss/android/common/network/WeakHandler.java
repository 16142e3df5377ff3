package com.ss.android.common.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that holds its callback weakly, so a pending message does not keep an activity or
 * service alive; messages that arrive after the callback is gone are dropped.
 */
public class WeakHandler extends Handler {
    private final WeakReference<WeakHandlerCallback> callback;

    public WeakHandler(WeakHandlerCallback callback) {
        this.callback = new WeakReference<WeakHandlerCallback>(callback);
    }

    public WeakHandler(Looper looper, WeakHandlerCallback callback) {
        super(looper);
        this.callback = new WeakReference<WeakHandlerCallback>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        WeakHandlerCallback target = callback.get();
        if (target != null && msg != null) {
            target.handleMessage(msg);
        }
    }
}
