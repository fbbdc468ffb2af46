package com.yd.saas.base.adapter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The adapter class of each ad type key ("广点通_2", "s2s_4", ...), filled by the adapters' load
 * methods when YdConfig initialises.
 */
public class AdViewAdRegistry {

    private static final AdViewAdRegistry INSTANCE = new AdViewAdRegistry();
    private final Map<String, Class<? extends AdViewAdapter>> classes = new ConcurrentHashMap<>();

    public static AdViewAdRegistry getInstance() {
        return INSTANCE;
    }

    public void registerClass(String key, Class<? extends AdViewAdapter> adapterClass) {
        if (key != null && adapterClass != null) {
            classes.put(key, adapterClass);
        }
    }

    public Class<? extends AdViewAdapter> adapterClassForAdType(String key) {
        return key == null ? null : classes.get(key);
    }
}
