// Stand-in for the Pangle (CSJ) ad SDK: ads are not served in this build. init ends, on the main thread,
// in InitCallback.fail; its ad manager's loads end in onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;


public final class TTAdSdk {

    /** The code given when the SDK can't start or has no ad. */
    public static final int NOT_AVAILABLE = 40000;
    static final String NOT_AVAILABLE_MSG = "the Pangle SDK is not part of this build";

    private static TTAdConfig config;

    private static final TTAdManager MANAGER = context -> new TTAdNative() {
        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            post(() -> listener.onError(NOT_AVAILABLE, NOT_AVAILABLE_MSG));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            post(() -> listener.onError(NOT_AVAILABLE, NOT_AVAILABLE_MSG));
        }
    };

    private TTAdSdk() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void init(Context context, TTAdConfig adConfig, final InitCallback callback) {
        config = adConfig;
        post(() -> {
            if (callback != null) {
                callback.fail(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
            }
        });
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
