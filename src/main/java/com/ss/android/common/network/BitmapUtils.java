package com.ss.android.common.network;

/**
 * The same decoding as com.ss.android.common.util.BitmapUtils, under the name some callers import.
 */
public class BitmapUtils extends com.ss.android.common.util.BitmapUtils {
}
