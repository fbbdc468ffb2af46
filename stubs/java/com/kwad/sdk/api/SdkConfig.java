// Stand-in for the Kuaishou ad SDK: ads are not served in this build; SdkConfig holds the app id
// and the privacy controller given at init.
package com.kwad.sdk.api;

public class SdkConfig {

    final String appId;
    final KsCustomController customController;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        customController = builder.customController;
    }

    public static class Builder {
        String appId;
        boolean showNotification;
        boolean debug;
        KsCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean show) {
            showNotification = show;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            customController = controller;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
