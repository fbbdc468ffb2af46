// Stand-in for the BeiZi fusion ad SDK: ads are not served in this build: loadAd ends, on the main
// thread, in onAdFailed, and nothing is ever loaded to show.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final InterstitialAdListener listener;
    private int adVersion;

    public InterstitialAd(Context context, String adUnitId, InterstitialAdListener listener, long timeout) {
        this.listener = listener;
    }

    public void setAdVersion(int version) {
        adVersion = version;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed(BeiZis.NO_AD_CODE);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
    }
}
