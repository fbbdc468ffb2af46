// Stand-in for the BeiZi fusion ad SDK: ads are not served in this build: loadAd ends, on the main
// thread, in onAdFailedToLoad, and nothing is shown.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {

    private final AdListener listener;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long timeout) {
        this.listener = listener;
    }

    public void loadAd(float widthDp, float heightDp) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(BeiZis.NO_AD_CODE);
            }
        });
    }

    public void show(ViewGroup container) {
    }
}
