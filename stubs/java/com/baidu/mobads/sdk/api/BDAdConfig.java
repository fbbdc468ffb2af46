// Stand-in for the Baidu mobile ads SDK: ads are not served in this build; BDAdConfig's init only keeps
// the app id.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {

    private static String initialisedAppId;
    private final String appsid;

    private BDAdConfig(Builder builder) {
        appsid = builder.appsid;
    }

    public void init() {
        initialisedAppId = appsid;
    }

    public static class Builder {
        String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
