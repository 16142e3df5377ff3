package com.ss.android.common.network;

import java.io.IOException;

/**
 * A response longer than the caller allowed.
 */
public class ResponseTooLargeException extends IOException {
    public ResponseTooLargeException(int maxLength, int length) {
        super("response length " + length + " exceeds " + maxLength);
    }
}
