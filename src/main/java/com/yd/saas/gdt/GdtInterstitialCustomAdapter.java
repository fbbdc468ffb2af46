/*
 * Builds a self-rendered interstitial from a GDT native unified ad for the
 * CustomNativeInterstitialAdapter base. loadCustomNetworkAd initialises the SDK and creates the
 * manager, with a bid token for SDK-bid sources, then asks for one ad. onADLoaded keeps the
 * returned list and passes the first item's image, icon, title, description, button text, logo and
 * video flag to loadNativeRenderImg, which produces nativeRenderAdView. bindView then attaches a
 * MediaView for video items. show wraps the rendered view in a NativeAdContainer, binds it to the
 * ad for click and exposure tracking, and displays it. Only the first list element is ever
 * rendered, bound or shown, while resume touches every element.
 */
package com.yd.saas.gdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.custom.Interstitial.CustomNativeInterstitialAdapter;
import com.yd.saas.gdt.config.GDTManagerHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GdtInterstitialCustomAdapter extends CustomNativeInterstitialAdapter {
    /**
     * Created in loadCustomNetworkAd; built with the source token when SDK bidding is active.
     */
    private NativeUnifiedAD mAdManager;
    /**
     * Holds the loaded ads; stays null until a non-empty load arrives, and every later step checks
     * it before using index 0.
     */
    private List<NativeUnifiedADData> adDataList;

    private NativeADUnifiedListener adUnifiedListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            // An empty or null list is reported as a load error instead of rendering.
            if (list != null && list.size() > 0) {
                adDataList = list;
                if (isSdkBidAd) {
                    // For SDK-bid sources the configured floor is set as the bid eCPM on the first
                    // ad.
                    list.get(0).setBidECPM(adSource.bidfloor);
                }
                // A missing image URL is normalised to an empty string before rendering; the icon
                // URL and texts are passed as returned.
                String imgUrl = "";
                if (!TextUtils.isEmpty(list.get(0).getImgUrl())) {
                    imgUrl = list.get(0).getImgUrl();
                }
                // ad pattern type 2 is a video ad
                loadNativeRenderImg(imgUrl, list.get(0).getIconUrl(), list.get(0).getTitle(),
                        list.get(0).getDesc(), list.get(0).getButtonText(),
                        BitmapFactory.decodeResource(getContext().getResources(), R.drawable.yd_saas_tx_logo),
                        adDataList.get(0).getAdPatternType() == 2);
            } else {
                // Load failures go straight to mLoadListener with an empty code and a fixed
                // message, without building an ErrorInfo.
                mLoadListener.onAdLoadError("", "onADLoaded list is null");
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            // The SDK error code is converted to a string for the listener, with its message
            // passed unchanged.
            mLoadListener.onAdLoadError(adError.getErrorCode() + "", adError.getErrorMsg());
        }
    };

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> map, Map<String, Object> map1) {
        // Initialises the SDK with the passed context, while the manager itself is built with
        // activityRef.get().
        GDTManagerHolder.init(context, adSource.app_id);
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            if (sdkBidTimeHandler != null) {
                // Schedules message 0 on the bid timeout handler after adSource.timeout
                // milliseconds.
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, adUnifiedListener, adSource.token);
        } else {
            mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, adUnifiedListener);
        }
        // Requests a count of 1, which fits the rest of the class reading only index 0.
        mAdManager.loadData(1);
    }

    @Override
    public void bindView() {
        // Runs only for a video item (pattern type 2) and only after the rendered view exists, so
        // it must follow a successful load and render.
        if (adDataList != null && adDataList.size() > 0 && nativeRenderAdView != null
                && adDataList.get(0).getAdPatternType() == 2) {
            MediaView videoView = new MediaView(getActivity());
            // Passes the media view to the base class before binding, so the rendered layout can
            // hold it.
            setVideoView(videoView);
            VideoOption.Builder builder = new VideoOption.Builder();
            // Playback settings: autoplay policy 1, muted autoplay, cover image and progress bar
            // shown, detail page enabled, user control disabled.
            builder.setAutoPlayPolicy(1);
            builder.setAutoPlayMuted(true);
            builder.setNeedCoverImage(true);
            builder.setNeedProgressBar(true);
            builder.setEnableDetailPage(true);
            builder.setEnableUserControl(false);
            VideoOption videoOption = builder.build();
            // The media listener has only empty callbacks, so video events have no effect here.
            adDataList.get(0).bindMediaView(videoView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoLoaded(int i) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onVideoError(AdError adError) {

                }

                @Override
                public void onVideoStop() {

                }

                @Override
                public void onVideoClicked() {

                }
            });
        }
    }

    @Override
    public void show() {
        showAd(getActivity());
    }

    @Override
    public void show(Activity activity) {
        // Replaces the stored activity with the one passed in, so later getActivity calls return
        // it.
        activityRef = new WeakReference<Activity>(activity);
        showAd(activity);
    }

    private void showAd(Activity activity) {
        // Without an activity, a loaded ad or a rendered view, the call returns silently without
        // reporting.
        if (activity == null) return;
        if (adDataList == null || adDataList.size() <= 0 || nativeRenderAdView == null) return;

        NativeAdContainer nativeAdContainer = new NativeAdContainer(activity);
        // The rendered view fills the container, which the SDK needs as the parent for tracking.
        nativeAdContainer.addView(nativeRenderAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0);
        List<View> viewList = new ArrayList<>();
        viewList.add(nativeRenderAdView);
        // The rendered view is the only clickable view registered, so a tap anywhere on it counts
        // as an ad click.
        adDataList.get(0).bindAdToView(activity, nativeAdContainer, layoutParams, viewList);
        adDataList.get(0).setNativeAdEventListener(new NativeADEventListener() {
            // Flag that lets only the first onADExposed start the countdown and report the show;
            // repeats are ignored.
            private boolean isReportExposure = false;

            @Override
            public void onADExposed() {
                if (!isReportExposure) {
                    isReportExposure = true;
                    startCountdown();
                    mImpressionEventListener.onInterstitialAdShow();
                }
            }

            @Override
            public void onADClicked() {
                mImpressionEventListener.onInterstitialAdClicked();
            }

            @Override
            public void onADError(AdError adError) {
                // Any ad error closes the interstitial rather than reporting a failure.
                closeNativeAd();
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        // Displays the container only after the event listener is attached, so the first exposure
        // is not missed.
        showNativeAd(nativeAdContainer);

        // Clearing the ready flag lets one loaded ad be shown only once.
        isIntersReady = false;
    }

    @Override
    public void resume() {
        if (adDataList != null) {
            // Resumes video on every loaded item, even though only the first is ever shown.
            for (NativeUnifiedADData adData : adDataList) {
                adData.resumeVideo();
            }
        }
    }

}
