/*
 * Singleton HTTP helper for ad requests that reuses HttpUtils and returns a fresh header map
 * holding sdkVersion and apiVersion on each getHeaders call.
 */
package com.yd.saas.common.rest;

import com.yd.saas.config.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class AdHttpUtils extends HttpUtils {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile AdHttpUtils instance = null;

    public static AdHttpUtils getInstance() {
        if (instance == null) {
            synchronized (AdHttpUtils.class) {
                if (instance == null) {
                    instance = new AdHttpUtils();
                }
            }
        }
        return instance;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("sdkVersion", "2.5.9");
        headers.put("apiVersion", "4.4");
        return headers;
    }
}
