package com.talvatro.tft.app.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 as 32 lower-case hex digits. encodeMd5 hashes the text followed by the salt setting, the
 * form passwords and signatures are sent in; encodeMd5NoSalt hashes the text alone.
 */
public class Md5Util {

    private Md5Util() {
        throw new AssertionError();
    }

    public static String encodeMd5(String text) {
        return encodeMd5NoSalt((text == null ? "" : text) + AppSettings.get(AppSettings.MD5_SALT));
    }

    public static String encodeMd5NoSalt(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
