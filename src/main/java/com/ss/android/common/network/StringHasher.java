package com.ss.android.common.network;

import java.security.MessageDigest;

/**
 * MD5 of a string as 32 lower-case hex digits; null for a null or empty string.
 */
public class StringHasher {
    public static String hash(String s) {
        if (StringUtils.isEmpty(s))
            return null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
