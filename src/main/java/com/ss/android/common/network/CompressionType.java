/*
 * Ways a body may be compressed: none, gzip or deflate.
 */
package com.ss.android.common.network;

public enum CompressionType {
    NONE, GZIP, DEFLATER
}
