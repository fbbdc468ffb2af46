// Stand-in for the BeiZi fusion ad SDK: ads are not served in this build; events of a native (template)
// ad.
package com.beizi.fusion;

import android.view.View;

public interface NativeAdListener {
    void onAdLoaded(View view);

    void onAdShown();

    void onAdFailed(int errorCode);

    void onAdClosed();

    void onAdClosed(View view);

    void onAdClick();
}
