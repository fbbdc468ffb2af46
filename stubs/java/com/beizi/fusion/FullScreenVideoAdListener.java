// Stand-in for the BeiZi fusion ad SDK: ads are not served in this build; events of a FullScreenVideoAd.
package com.beizi.fusion;

public interface FullScreenVideoAdListener {
    void onAdLoaded();

    void onAdShown();

    void onAdFailed(int errorCode);

    void onAdClosed();

    void onAdClick();
}
