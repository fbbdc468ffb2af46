// Stand-in for the Tencent GDT ad SDK (YLH): ads are not served in this build; init only records the
// app id, and the manager has no buyer id or SDK info to give.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {

    private static final GDTAdManager MANAGER = new GDTAdManager();

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        MANAGER.appId = appId;
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    /** The SDK's manager: buyer id and SDK info for server bidding, empty as no SDK runs here. */
    public static final class GDTAdManager {
        String appId;

        public String getBuyerId(java.util.Map<String, Object> params) {
            return "";
        }

        public String getSDKInfo(String posId) {
            return "";
        }
    }
}
