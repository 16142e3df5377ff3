/*
 * Reads the timeout element of the Keep-Alive response header as seconds and returns it in
 * milliseconds, falling back to 30 seconds.
 */
package com.ss.android.common.network;

import org.apache.http.HeaderElement;
import org.apache.http.HeaderElementIterator;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.message.BasicHeaderElementIterator;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;

/**
 * Keeps a connection for the time the server's Keep-Alive header gives, else 30 seconds.
 */
class KeepAliveStrategy implements ConnectionKeepAliveStrategy {
    @Override
    public long getKeepAliveDuration(HttpResponse response, HttpContext context) {
        // Splits the header into elements: "timeout=5, max=100" yields timeout 5, returned as
        // 5000.
        HeaderElementIterator it = new BasicHeaderElementIterator(response.headerIterator(HTTP.CONN_KEEP_ALIVE));
        while (it.hasNext()) {
            HeaderElement he = it.nextElement();
            if ("timeout".equalsIgnoreCase(he.getName()) && he.getValue() != null) {
                try {
                    // A non-numeric timeout is skipped and the remaining elements are still
                    // checked.
                    return Long.parseLong(he.getValue()) * 1000L;
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return 30000L;
    }
}
