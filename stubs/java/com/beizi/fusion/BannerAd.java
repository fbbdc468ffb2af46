// Stand-in for the BeiZi fusion ad SDK: ads are not served in this build: loadAd ends, on the main
// thread, in onAdFailed, and the container stays empty.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class BannerAd {

    private final BannerAdListener listener;

    public BannerAd(Context context, String adUnitId, BannerAdListener listener, long timeout) {
        this.listener = listener;
    }

    public void loadAd(float widthDp, float heightDp, ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed(BeiZis.NO_AD_CODE);
            }
        });
    }

    public void destroy() {
    }
}
