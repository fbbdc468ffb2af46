package com.welmenix.pbpspay.util;

import com.google.gson.Gson;

/**
 * JSON of the pay SDK's beans.
 */
public class JsonUtils2 {
    private static final Gson GSON = new Gson();

    /**
     * The object the text describes, or null for no text or text that is no such JSON.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
