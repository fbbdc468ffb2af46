// Stand-in for the BeiZi fusion ad SDK: ads are not served in this build: loadAd ends, on the main
// thread, in onAdFailed.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd {

    private final NativeAdListener listener;

    public NativeAd(Context context, String adUnitId, NativeAdListener listener, long timeout, int modelType) {
        this.listener = listener;
    }

    public void loadAd(float widthDp, float heightDp) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed(BeiZis.NO_AD_CODE);
            }
        });
    }

    public void destroy() {
    }
}
