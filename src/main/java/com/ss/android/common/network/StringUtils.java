/*
 * True for null or zero-length strings; whitespace counts as content.
 */
package com.ss.android.common.network;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
