// Stand-in for the Kuaishou ad SDK: ads are not served in this build; a native ad's data, which
// this build never delivers.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * The SDK hands loaded KsNativeAd objects to onNativeAdLoad. In this stub, KsLoadManager only ever
 * calls onError, so no instance of this interface reaches a listener.
 */
public interface KsNativeAd {
    int getMaterialType();

    int getInteractionType();

    List<KsImage> getImageList();

    String getVideoUrl();

    int getVideoDuration();

    int getVideoWidth();

    int getVideoHeight();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    String getProductName();

    String getAdDescription();

    String getActionDescription();

    String getAppIconUrl();

    String getAppName();

    String getAppVersion();

    long getAppPackageSize();

    String getAppPrivacyUrl();

    String getPermissionInfoUrl();

    String getCorporationName();

    int getECPM();

    void setBidEcpm(int price);

    void setVideoPlayListener(VideoPlayListener listener);

    void reportAdVideoPlayStart();

    void reportAdVideoPlayEnd();

    void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews, AdInteractionListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }
}
