/*
 * Loads one native ad from the com.kwad.sdk SDK and renders it as a custom splash screen. On load,
 * the first ad's first image, icon, texts, a bundled logo bitmap and a video flag go to
 * loadNativeRenderImg, which yields nativeRenderAdView. show() registers that view with the ad for
 * clicks and exposure, attaches a video view when the material is video, and adds the view to the
 * parent. Load failures go to mLoadListener, and display and click events go to
 * mImpressionListener.
 */
package com.yd.saas.ks;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.yd.saas.base.custom.spread.CustomNativeSpreadAdapter;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KSSpreadCustomAdapter extends CustomNativeSpreadAdapter {

    /**
     * Dropping the list after the base destroy makes any later show() return early.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (adDataList != null) {
            adDataList = null;
        }
    }

    /**
     * Holds the SDK's result; only element 0 is ever read.
     */
    private List<KsNativeAd> adDataList;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        // Native rendering is flagged before the load starts.
        isNativeRender = true;
        //初始化
        KSAdManagerHolder.init(activityRef.get(), adSource.app_id);

        long adId = 0L;
        try {
            // A tag id that cannot be parsed is logged, and 0 is used as the ad id.
            adId = Long.parseLong(adSource.tagid);
        } catch (NumberFormatException ignored) {
            LogcatUtil.d("YdSDK-KS-Native", "广告位ID解析异常：" + adSource.tagid);
        }

        // adNum(1) requests a single ad.
        KsScene scene = new KsScene.Builder(adId).
                adNum(1).
                build();

        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                mLoadListener.onAdLoadError(code + "", msg);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> ad) {
                // A null or empty result reports an error and leaves adDataList unchanged.
                if (ad != null && ad.size() > 0) {
                    adDataList = ad;
                } else {
                    mLoadListener.onAdLoadError("", "onADLoaded list is null");
                    return;
                }

                // A usable ad needs a non-empty URL on its first image; a missing list, an empty
                // list or an empty URL all report "image is null".
                if (adDataList.get(0).getImageList() != null && adDataList.get(0).getImageList().size() > 0) {
                    if (!TextUtils.isEmpty(adDataList.get(0).getImageList().get(0).getImageUrl())) {
                        // The final argument flags video when getMaterialType() is 1. The logo is
                        // decoded from the module's yd_saas_ks_logo drawable.
                        loadNativeRenderImg(adDataList.get(0).getImageList().get(0).getImageUrl(),
                                adDataList.get(0).getAppIconUrl(),
                                adDataList.get(0).getProductName(),
                                adDataList.get(0).getAdDescription(),
                                adDataList.get(0).getActionDescription(),
                                BitmapFactory.decodeResource(getContext().getResources(), R.drawable.yd_saas_ks_logo),
                                adDataList.get(0).getMaterialType() == 1);

                    } else {
                        mLoadListener.onAdLoadError("", "onADLoaded image is null");
                    }
                } else {
                    mLoadListener.onAdLoadError("", "onADLoaded image is null");
                }

            }
        });

    }

    @Override
    public void show(ViewGroup parent) {
        // show() needs a parent, a loaded ad and the view built by loadNativeRenderImg; if any is
        // missing it returns without telling anyone.
        if (parent == null || adDataList == null || adDataList.size() <= 0 || nativeRenderAdView == null) {
            return;
        }

        // Registers nativeRenderAdView as the interactive view, mapped to the value 1.
        Map<View, Integer> ecpmMap = new HashMap<>();
        ecpmMap.put(nativeRenderAdView, 1);

        adDataList.get(0).registerViewForInteraction(getActivity(), nativeRenderAdView, ecpmMap, new KsNativeAd.AdInteractionListener() {
            // Per-listener flag, so the countdown and onSplashAdShow fire only on the first
            // onAdShow even if the SDK repeats it.
            private boolean isReportExposure = false;

            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
                mImpressionListener.onSplashAdClicked();
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
                if (!isReportExposure) {
                    isReportExposure = true;
                    // The splash countdown starts at the first exposure, not when the view is
                    // added.
                    startCountdown();
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onShowDateToCallBack) {
                return false;
            }
        });

        // For material type 1, the video view is built with a default play config and set before
        // the render view is added to the parent.
        if (adDataList.get(0).getMaterialType() == 1) {
            KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder().build();
            setVideoView(adDataList.get(0).getVideoView(getActivity(), videoPlayConfig));
        }

        // The render view fills the parent.
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.addView(nativeRenderAdView, p);

    }
}
