package com.ss.android.common.network;

import android.os.Message;

/**
 * What a WeakHandler hands its messages to. Callers implement it under either name, handleMessage
 * or handleMsg; each default passes on to the other.
 */
public interface WeakHandlerCallback {
    default void handleMessage(Message msg) {
        handleMsg(msg);
    }

    default void handleMsg(Message msg) {
        handleMessage(msg);
    }
}
