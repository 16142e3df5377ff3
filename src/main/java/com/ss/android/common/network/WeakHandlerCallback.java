package com.ss.android.common.network;

import android.os.Message;

/**
 * Receives the messages of a {@link WeakHandler}.
 */
public interface WeakHandlerCallback {
    void handleMessage(Message msg);
}
