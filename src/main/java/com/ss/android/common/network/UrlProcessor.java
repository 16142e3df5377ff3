package com.ss.android.common.network;

/**
 * Rewrites each request URL before it is sent; a null result cancels the request.
 */
public interface UrlProcessor {
    String processUrl(String url);
}
