package com.ss.android.common.network;

/**
 * The cache key of a URL as readers look it up; the same key {@link UrlHelper#normalize} writes.
 */
public class UrlKeyUtil {
    public static String toKey(String url) {
        return UrlHelper.normalize(url);
    }
}
