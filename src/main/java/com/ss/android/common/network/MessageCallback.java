package com.ss.android.common.network;

/**
 * A {@link WeakHandlerCallback} under the name its implementers use.
 */
public interface MessageCallback extends WeakHandlerCallback {
}
