// Stand-in for the Kuaishou ad SDK: ads are not served in this build: every load ends, on the main
// thread, in the listener's onError with the SDK's no-ad code.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Every load here only posts onError to the main looper's queue, so the error arrives after the
 * load call has returned. It never requests anything, and never calls a load callback or
 * onRequestResult, unlike the SDK, which fetches ads over the network.
 */
public class KsLoadManager {

    /** The SDK's code for a request that found no ad. */
    public static final int NO_AD_CODE = 40003;
    private static final String NO_AD_MSG = "no ad: the Kuaishou SDK is not part of this build";

    KsLoadManager() {
    }

    private static void noAd(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        noAd(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        noAd(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        noAd(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        noAd(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        noAd(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        noAd(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        noAd(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);

        void onRequestResult(int adNumber);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);

        void onRequestResult(int adNumber);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
