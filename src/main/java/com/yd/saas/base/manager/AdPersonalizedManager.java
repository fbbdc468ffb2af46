package com.yd.saas.base.manager;

import com.yd.saas.config.utils.DeviceUtil;

/**
 * Switches personalised ads on or off for the networks initialised after it.
 */
public class AdPersonalizedManager {

    public static void updateAdPersonalizedConfig(boolean on) {
        DeviceUtil.personalizedState = on;
    }
}
