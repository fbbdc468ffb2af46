package com.jalbenex.pay.widget.web.utils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The page's request data (a JSON object) as a map of texts; other data gives an empty map.
 */
public class JsJson2MapUtils {

    public static HashMap<String, String> getMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        if (json == null || json.trim().isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.isNull(key) ? null : object.get(key).toString());
            }
        } catch (Exception ignored) {
        }
        return map;
    }
}
