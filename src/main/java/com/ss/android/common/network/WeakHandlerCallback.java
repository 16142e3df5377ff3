package com.ss.android.common.network;

import android.os.Message;

/**
 * Receives the messages of a {@link WeakHandler}. Callers implement it as handleMessage or as
 * handleMsg; each default hands on to the other, so an implementer overrides exactly one.
 */
public interface WeakHandlerCallback {
    default void handleMessage(Message msg) {
        handleMsg(msg);
    }

    default void handleMsg(Message msg) {
        handleMessage(msg);
    }
}
