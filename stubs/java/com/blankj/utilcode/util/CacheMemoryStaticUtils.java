// Stand-in for Blankj utilcode's CacheMemoryStaticUtils: a process-wide in-memory key/value cache.
package com.blankj.utilcode.util;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheMemoryStaticUtils {

    /**
     * Unbounded and never expiring, unlike utilcode's default memory cache, an LRU capped by entry
     * count.
     */
    private static final ConcurrentHashMap<String, Object> CACHE = new ConcurrentHashMap<>();

    private CacheMemoryStaticUtils() {
    }

    public static void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            CACHE.remove(key);
        } else {
            CACHE.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        return key == null ? null : (T) CACHE.get(key);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = key == null ? null : CACHE.get(key);
        return value == null ? defaultValue : (T) value;
    }

    public static Object remove(String key) {
        return key == null ? null : CACHE.remove(key);
    }
}
