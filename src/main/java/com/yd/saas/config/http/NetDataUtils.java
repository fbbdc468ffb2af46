package com.yd.saas.config.http;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads an ad server's reply: a JSON object, either plain or in the Base64 form that
 * {@link com.yd.saas.config.utils.AesUtils#encrypt} writes. Anything else gives null.
 */
public class NetDataUtils {

    public static JSONObject parseResponseNew(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        String text = response.trim();
        if (!text.startsWith("{")) {
            try {
                text = new String(Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }
}
