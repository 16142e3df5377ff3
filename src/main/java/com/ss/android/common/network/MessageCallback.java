package com.ss.android.common.network;

/**
 * A WeakHandler's callback under the name some callers use.
 */
public interface MessageCallback extends WeakHandlerCallback {
}
