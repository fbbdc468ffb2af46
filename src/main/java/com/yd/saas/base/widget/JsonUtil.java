package com.yd.saas.base.widget;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JSON helpers of the custom adapters.
 */
public class JsonUtil {

    /** The top-level entries of a JSON object text; empty for empty or malformed text. */
    public static Map<String, Object> jsonObjectToMap(String json) {
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.opt(key));
            }
        } catch (JSONException ignored) {
            // malformed parameters give no entries
        }
        return map;
    }
}
