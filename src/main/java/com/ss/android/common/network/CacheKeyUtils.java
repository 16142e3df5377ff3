package com.ss.android.common.network;

/**
 * The image cache key of a URL: the hash ImageInfo keys its url by. UrlKeyUtil.toKey and
 * UrlHelper.normalize give the same key.
 */
public class CacheKeyUtils {
    public static String toKey(String url) {
        return StringHasher.hash(url);
    }
}
