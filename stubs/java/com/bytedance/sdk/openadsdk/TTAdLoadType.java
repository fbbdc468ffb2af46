// Stand-in for the Pangle (CSJ) ad SDK: ads are not served in this build; how a slot is loaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
