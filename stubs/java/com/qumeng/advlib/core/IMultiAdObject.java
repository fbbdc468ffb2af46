// Stand-in for the Qumeng ad SDK: ads are not served in this build; a loaded ad, which this build
// never delivers.
package com.qumeng.advlib.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface IMultiAdObject {
    int getECPM();

    int getMaterialType();

    int getInteractionType();

    String getTitle();

    String getDesc();

    String getAppName();

    List<String> getImageUrls();

    AppInformation getAppInformation();

    View getVideoView(Context context);

    void bindView(View view, AdRequestParam.ADInteractionListener listener);

    void bindEvent(ViewGroup container, List<View> clickViews, ADEventListener listener);

    void showInteractionAd(Activity activity, AdRequestParam.ADInteractionListener listener);

    void showRewardVideo(Activity activity, AdRequestParam.ADRewardVideoListener listener);

    void showSplashView(ViewGroup container, SplashEventListener listener);

    void destroy();

    /** The app an ad downloads. */
    class AppInformation {
        public String appVersion;
        public String developers;
        public String privacyProtocolUrl;
        public String permissionProtocolUrl;
    }

    interface ADEventListener {
        void onADExposed();

        void onAdClick();

        void onAdFailed(String msg);
    }

    interface SplashEventListener {
        void onObShow();

        void onObClicked();

        void onObSkip();

        void onObTimeOver();
    }
}
