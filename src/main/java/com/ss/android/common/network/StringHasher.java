package com.ss.android.common.network;

/**
 * Hashes a URL to the key its image is cached under (see {@link UrlHelper#normalize}).
 */
public class StringHasher {
    public static String hash(String s) {
        return UrlHelper.normalize(s);
    }
}
