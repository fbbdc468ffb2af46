// Stand-in for the Pangle (CSJ) ad SDK: ads are not served in this build; TTCustomController lets the
// app say which device data the SDK may read.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {

    /** Whether the SDK may read the list of installed apps. */
    public boolean alist() {
        return true;
    }
}
