// Stand-in for ShareSDK (Mob): sharing is not rebuilt; the platforms by name and their
// developer settings, which are only kept.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {

    private static final Map<String, HashMap<String, Object>> DEV_INFO = new HashMap<>();

    private ShareSDK() {
    }

    public static void setPlatformDevInfo(String platformName, HashMap<String, Object> info) {
        DEV_INFO.put(platformName, info);
    }

    public static Platform getPlatform(String platformName) {
        return new Platform(platformName);
    }
}
