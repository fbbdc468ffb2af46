// Stand-in for the Pangle (CSJ) ad SDK: ads are not served in this build; AdSlot is one ad request.
package com.bytedance.sdk.openadsdk;

/**
 * The slot only stores the builder's values, which nothing here reads; the Pangle SDK sends them
 * with the ad request.
 */
public class AdSlot {

    private final String codeId;
    private final float expressWidth;
    private final float expressHeight;
    private final int adCount;
    private final TTAdLoadType adLoadType;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        expressWidth = builder.expressWidth;
        expressHeight = builder.expressHeight;
        adCount = builder.adCount;
        adLoadType = builder.adLoadType;
    }

    public static class Builder {
        String codeId;
        float expressWidth;
        float expressHeight;
        int adCount = 1;
        TTAdLoadType adLoadType;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressWidth = width;
            expressHeight = height;
            return this;
        }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            adLoadType = type;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
