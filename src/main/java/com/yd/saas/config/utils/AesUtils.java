package com.yd.saas.config.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes request data for the ad servers. The SDK's AES key is not part of this tree, so the
 * data is only Base64-encoded (URL-safe, without padding or wrapping), not encrypted.
 */
public class AesUtils {

    public static String encrypt(String content) {
        if (content == null) {
            return "";
        }
        return Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
