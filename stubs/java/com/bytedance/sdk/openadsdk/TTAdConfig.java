// Stand-in for the Pangle (CSJ) ad SDK: ads are not served in this build; TTAdConfig holds the init
// settings.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private final String appId;
    private final TTCustomController customController;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        customController = builder.customController;
    }

    public static class Builder {
        String appId;
        boolean useTextureView;
        boolean allowShowNotify = true;
        boolean debug;
        int[] directDownloadNetworkType;
        boolean supportMultiProcess;
        boolean needClearTaskReset;
        TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean use) {
            useTextureView = use;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            allowShowNotify = allow;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            directDownloadNetworkType = types;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            supportMultiProcess = support;
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            needClearTaskReset = true;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            customController = controller;
            return this;
        }

        /**
         * Only appId and the custom controller reach the config; the other builder settings,
         * activity names included, are dropped, while the Pangle SDK applies them.
         */
        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
