package com.ss.android.common.network;

/**
 * The same toasts as com.ss.android.common.util.ToastUtils, under the name some callers import.
 */
public class ToastUtils extends com.ss.android.common.util.ToastUtils {
}
