/*
 * Loads one native ad through KsAdSDK and shows it as an interstitial inside the base class's
 * native render view. loadCustomNetworkAd() starts the SDK, requests a single ad and stores the
 * returned list in adDataList. It then passes the first ad's image, icon, name, description,
 * action text and a logo bitmap to loadNativeRenderImg(), and reports any failure to
 * mLoadListener. Both show() variants go to showAd(), which registers nativeRenderAdView for
 * clicks and impressions, adds a video view for video material and displays the view. Showing
 * needs a finished load and an existing nativeRenderAdView, or nothing appears.
 */
package com.yd.saas.ks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.yd.saas.base.custom.Interstitial.CustomNativeInterstitialAdapter;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsInterstitialCustomAdapter extends CustomNativeInterstitialAdapter {
    private List<KsNativeAd> adDataList;

    /**
     * Acts only when the activity, a non-empty ad list and the render view are all present;
     * isIntersReady is cleared in every case.
     */
    private void showAd(Activity activity) {
        if(activity != null){
            if (adDataList != null && adDataList.size() > 0 && nativeRenderAdView != null) {

                Map<View, Integer> map = new HashMap<>();
                map.put(nativeRenderAdView, 1);

                adDataList.get(0).registerViewForInteraction(getActivity(), nativeRenderAdView, map, new KsNativeAd.AdInteractionListener() {
                            // Kept per registration, so the countdown and the show event fire once
                            // even if onAdShow is called more than once.
                            private boolean isReportExposure = false;

                            @Override
                            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                                mImpressionEventListener.onInterstitialAdClicked();
                            }

                            @Override
                            public void onAdShow(KsNativeAd ksNativeAd) {
                                if (!isReportExposure) {
                                    isReportExposure = true;
                                    startCountdown();
                                    mImpressionEventListener.onInterstitialAdShow();
                                }
                            }

                            @Override
                            public void onDownloadTipsDialogShow() {

                            }

                            @Override
                            public void onDownloadTipsDialogDismiss() {

                            }

                            @Override
                            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                                return false;
                            }
                        });

                // Material type 1 is the one treated as video here, the same test passed as the
                // last argument to loadNativeRenderImg.
                if (adDataList.get(0).getMaterialType() == 1) {
                    // 视频素材时设置视频视图
                    KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                            .build();
                    setVideoView(adDataList.get(0).getVideoView(activity, videoPlayConfig));
                }
                showNativeAd(nativeRenderAdView);
            }
        }
        isIntersReady = false;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        // Initialises the SDK with the activity from activityRef rather than the context
        // parameter.
        KSAdManagerHolder.init(activityRef.get(), adSource.app_id);
        long posId = 0;
        try {
            // A tagid that cannot be parsed is only logged, and the request uses slot id 0.
            posId = Long.parseLong(adSource.tagid);
        } catch (NumberFormatException e) {
            LogcatUtil.d("YdSDK-KS-Native", "广告位ID解析异常：" + adSource.tagid);
        }
        // adNum(1) asks the SDK for a single ad.
        KsScene scene=new KsScene.Builder(posId).adNum(1).build();

        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                mLoadListener.onAdLoadError(String.valueOf(code), msg);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                if (list != null && list.size() > 0) {
                    adDataList = list;
                    try {
                        // Stays empty when the ad has no image list or the list is empty.
                        String imgUrl = "";
                        if (list.get(0).getImageList() != null
                                && list.get(0).getImageList().size() > 0) {
                            imgUrl = list.get(0).getImageList().get(0).getImageUrl();
                        }

                        loadNativeRenderImg(imgUrl, list.get(0).getAppIconUrl(), list.get(0).getProductName(), list.get(0).getAdDescription()
                                , list.get(0).getActionDescription(), BitmapFactory.decodeResource(getContext().getResources(), R.drawable.yd_saas_ks_logo)
                                , adDataList.get(0).getMaterialType() == 1);

                    } catch (Throwable e) {
                        // Any exception while reading the ad's fields or decoding the logo is
                        // reported as one generic load error.
                        mLoadListener.onAdLoadError("", "onADLoaded Exception");
                        e.printStackTrace();
                    }
                } else {
                    // A null or empty list is reported as a load error with an empty code.
                    mLoadListener.onAdLoadError("", "onADLoaded list is null");
                }
            }
        });
    }

    @Override
    public void show() {
        showAd(getActivity());
    }

    @Override
    public void show(Activity weakActivity) {
        // Stores the given activity in activityRef before showing.
        activityRef=new WeakReference<>(weakActivity);
        showAd(weakActivity);
    }

    @Override
    public void bindView() {
    }
}
