// Stand-in for the Kuaishou ad SDK: ads are not served in this build; KsScene is a load request
// (position id and ad count).
package com.kwad.sdk.api;

public class KsScene {

    private final long posId;
    private final int adNum;

    private KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        final long posId;
        int adNum = 1;
        int width;
        int height;
        java.util.Map<String, String> rewardCallbackExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder rewardCallbackExtraData(java.util.Map<String, String> extraData) {
            rewardCallbackExtraData = extraData;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
