package com.yd.saas.config;

import android.content.Context;

import com.yd.saas.config.utils.DeviceUtil;

/**
 * Holds the context the SDK works with, set once by YdConfig's init.
 */
public class ConfigLib {

    private static volatile ConfigLib instance;

    public static ConfigLib getInstance() {
        if (instance == null) {
            synchronized (ConfigLib.class) {
                if (instance == null) {
                    instance = new ConfigLib();
                }
            }
        }
        return instance;
    }

    public void initConfig(Context context) {
        DeviceUtil.init(context);
    }
}
