package com.ss.android.common.network;

/**
 * The image cache key of a URL: the hash ImageInfo keys its url by. Empty URLs have no key.
 */
public class CacheKeyUtils {
    public static String toKey(String url) {
        return StringHasher.hash(url);
    }
}
