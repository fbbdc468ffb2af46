/*
 * Singleton HTTP helper for the crash uploader that reuses HttpUtils and supplies an empty header
 * map.
 */
package com.yd.saas.common.crash;

import com.yd.saas.config.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class CrashHttpUtils extends HttpUtils {
    private static volatile CrashHttpUtils instance = null;

    public static CrashHttpUtils getInstance() {
        if (instance == null) {
            synchronized (CrashHttpUtils.class) {
                if (instance == null) {
                    instance = new CrashHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new map on each call, so changes a caller makes do not carry over to later calls.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        return headers;
    }
}
