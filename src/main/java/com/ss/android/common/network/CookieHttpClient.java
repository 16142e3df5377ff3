/*
 * A request interceptor adds the cookies the CookieManager holds for the request's URL, and a
 * response interceptor stores each Set-Cookie value under that same URL. Both build the URL
 * through urlOf, so cookies are read and written under one key. The two constructors differ only
 * in whether a pooled connection manager is supplied.
 */
package com.ss.android.common.network;

import android.webkit.CookieManager;
import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpHost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

/**
 * An HTTP client that shares its cookies with the WebView's CookieManager: each request carries
 * the cookies kept for its URL, and each Set-Cookie of a response is kept there.
 */
class CookieHttpClient extends DefaultHttpClient {
    /**
     * Used with a shared, pooled connection manager.
     */
    CookieHttpClient(ClientConnectionManager manager, HttpParams params, CookieManager cookieManager) {
        super(manager, params);
        init(cookieManager);
    }

    /**
     * Uses DefaultHttpClient's own connection manager.
     */
    CookieHttpClient(HttpParams params, CookieManager cookieManager) {
        super(params);
        init(cookieManager);
    }

    private void init(final CookieManager cookieManager) {
        addRequestInterceptor(new HttpRequestInterceptor() {
            @Override
            public void process(HttpRequest request, HttpContext context) {
                // No Cookie header is added when the manager has nothing for this URL, including a
                // null result.
                String cookie = cookieManager.getCookie(urlOf(request, context));
                if (!StringUtils.isEmpty(cookie)) {
                    request.addHeader("Cookie", cookie);
                }
            }
        });
        addResponseInterceptor(new HttpResponseInterceptor() {
            @Override
            public void process(HttpResponse response, HttpContext context) {
                // The response alone has no URL, so the original request is taken from the
                // context; without it nothing is stored.
                HttpRequest request = (HttpRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST);
                if (request == null) {
                    return;
                }
                String url = urlOf(request, context);
                // setCookie takes one cookie string, so each Set-Cookie header is stored on its
                // own.
                for (Header header : response.getHeaders("Set-Cookie")) {
                    cookieManager.setCookie(url, header.getValue());
                }
            }
        });
    }

    static String urlOf(HttpRequest request, HttpContext context) {
        String uri = request.getRequestLine().getUri();
        HttpHost host = (HttpHost) context.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
        if (host == null || uri.startsWith("http")) {
            return uri;
        }
        // toURI gives the scheme and host, plus the port when one is set.
        return host.toURI() + uri;
    }
}
