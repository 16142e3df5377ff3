package com.ss.android.common.network;

import java.security.MessageDigest;

/**
 * Turns an image URL into the key its file is cached under: the lower-case hex MD5 of the URL.
 * Empty URLs have no key.
 */
public class UrlHelper {
    public static String normalize(String url) {
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
