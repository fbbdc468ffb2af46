package com.talvatro.tft.app.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON text checks.
 */
public class JSONUtil {

    private JSONUtil() {
        throw new AssertionError();
    }

    /**
     * The text as a JSON object; null when it is none.
     */
    public static JSONObject parseObjStr(String text) {
        if (StringUtil.isEmpty(text) || !text.trim().startsWith("{")) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
