// Stand-in for the Pangle (CSJ) ad SDK: ads are not served in this build; the manager that makes ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
