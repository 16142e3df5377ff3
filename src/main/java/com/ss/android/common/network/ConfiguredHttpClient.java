/*
 * A response interceptor reads the connection from the request context. When it is an inet
 * connection with a known peer, the interceptor stores the peer's numeric address there, and the
 * caller reads it back from the same context after execute.
 */
package com.ss.android.common.network;

import org.apache.http.HttpInetConnection;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

import java.net.InetAddress;

/**
 * A one-off client for downloads; it records the server's address in the request context under
 * "x-snssdk.remoteaddr".
 */
class ConfiguredHttpClient extends DefaultHttpClient {
    ConfiguredHttpClient(HttpParams params) {
        super(params);
        addResponseInterceptor(new HttpResponseInterceptor() {
            @Override
            public void process(HttpResponse response, HttpContext context) {
                // The interceptor runs once the response has arrived, while the connection is
                // still present in the context.
                Object conn = context.getAttribute(ExecutionContext.HTTP_CONNECTION);
                if (conn instanceof HttpInetConnection) {
                    InetAddress address = ((HttpInetConnection) conn).getRemoteAddress();
                    if (address != null) {
                        // getHostAddress gives the numeric form, so no name lookup happens here.
                        context.setAttribute("x-snssdk.remoteaddr", address.getHostAddress());
                    }
                }
            }
        });
    }
}
