package com.ss.android.common.util;

/**
 * The handler callback under the name some callers import.
 */
public interface WeakHandlerCallback extends com.ss.android.common.network.WeakHandlerCallback {
}
