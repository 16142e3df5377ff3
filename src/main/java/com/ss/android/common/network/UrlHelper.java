package com.ss.android.common.network;

/**
 * Turns an image URL into the key its file is cached under: the URL's hash
 * ({@link StringHasher#hash}). Empty URLs have no key.
 */
public class UrlHelper {
    public static String normalize(String url) {
        return StringHasher.hash(url);
    }
}
