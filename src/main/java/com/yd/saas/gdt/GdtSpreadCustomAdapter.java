/*
 * Loads one native unified ad through NativeUnifiedAD and shows it as a splash by using the base
 * class's native render view. loadCustomNetworkAd marks the adapter as natively rendered,
 * initialises the SDK and requests a single ad. adUnifiedListener stores the result in adDataList
 * and passes the first item's image, icon, texts, a logo bitmap and a video flag to
 * loadNativeRenderImg, or reports an error to mLoadListener. show wraps nativeRenderAdView in a
 * NativeAdContainer, binds the first ad to it with click and exposure handling, and then calls
 * bindView to attach a MediaView for video ads. destroy releases every loaded item.
 */
package com.yd.saas.gdt;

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
import com.yd.saas.base.custom.spread.CustomNativeSpreadAdapter;
import com.yd.saas.gdt.config.GDTManagerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GdtSpreadCustomAdapter extends CustomNativeSpreadAdapter {
    private NativeUnifiedAD mAdManager;
    /**
     * Receives load results; only the first item of the list is ever rendered or bound.
     */
    private NativeADUnifiedListener adUnifiedListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            // 广告数据加载成功回调
            if (null != list && list.size() > 0) {
                // The list is kept before the image check, so destroy still releases the data even
                // when rendering is refused.
                adDataList = list;
                if (isSdkBidAd) {
                    // isSdkBidAd was set in loadCustomNetworkAd, so the bid floor goes only to the
                    // first ad on the SDK bidding path.
                    adDataList.get(0).setBidECPM(adSource.bidfloor);
                }
                String imageUrl = list.get(0).getImgUrl();
                // An empty image URL ends the load with "onADLoaded image is null" instead of
                // rendering text alone.
                if (!TextUtils.isEmpty(imageUrl)) {
                    loadNativeRenderImg(list.get(0).getImgUrl(),
                            list.get(0).getIconUrl(),
                            list.get(0).getTitle(),
                            list.get(0).getDesc(),
                            list.get(0).getButtonText(),
                            BitmapFactory.decodeResource(getContext().getResources(), R.drawable.yd_saas_tx_logo),
                            adDataList.get(0).getAdPatternType() == 2);
                } else {
                    mLoadListener.onAdLoadError("", "onADLoaded image is null");
                }
            } else {
                // A null or empty list is reported as a load error with an empty code.
                mLoadListener.onAdLoadError("", "onADLoaded list is null");
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            // 广告数据加载失败回调
            mLoadListener.onAdLoadError(adError.getErrorCode() + "", adError.getErrorMsg());
        }
    };

    private List<NativeUnifiedADData> adDataList;

    /**
     * Does anything only when data, a render view and a video-pattern first ad are all present;
     * image ads get no extra view here.
     */
    public void bindView() {
        if (adDataList != null && adDataList.size() > 0) {
            if (nativeRenderAdView != null) {
                if (adDataList.get(0).getAdPatternType() == 2) { // 判断广告是否有视频素材
                    MediaView mediaView = new MediaView(getActivity());
                    // The MediaView is handed to the base class before it is bound, so the video
                    // has a place in the render layout.
                    setVideoView(mediaView);

                    // Playback uses auto-play policy 1, is muted, shows a cover image and progress
                    // bar, allows the detail page and turns off user control.
                    VideoOption.Builder builder = new VideoOption.Builder(); // 传递视频配置项
                    builder.setAutoPlayPolicy(1);
                    builder.setAutoPlayMuted(true);
                    builder.setNeedCoverImage(true);
                    builder.setNeedProgressBar(true);
                    builder.setEnableDetailPage(true);
                    builder.setEnableUserControl(false);
                    VideoOption videoOption = builder.build();
                    // Every media callback below is empty, so video state and video errors are not
                    // forwarded anywhere.
                    adDataList.get(0).bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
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
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adDataList != null) {
            // Each loaded item is destroyed, and the list is then cleared to null so that show and
            // bindView find no data and do nothing.
            for (NativeUnifiedADData data : adDataList) {
                data.destroy();
            }
            adDataList = null;
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The native render flag is set before the load starts, ahead of any listener callback.
        isNativeRender = true;
        //请求初始化
        GDTManagerHolder.init(context, adSource.app_id);
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            //初始化竞价系统
            if (sdkBidTimeHandler != null) {
                // On the bidding path the handler posts message 0 after adSource.timeout ms, and
                // the manager is built with the bid token.
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, adUnifiedListener, adSource.token);
        } else {
            mAdManager = new NativeUnifiedAD(activityRef.get(), adSource.tagid, adUnifiedListener);
        }
        // Video material is limited to 15 via setMaxVideoDuration.
        mAdManager.setMaxVideoDuration(15);
        // Requests one ad, which matches the listener's use of index 0 only.
        mAdManager.loadData(1);
    }

    @Override
    public void show(ViewGroup adContainer) {
        if (adContainer != null) {
            if (adDataList != null && adDataList.size() > 0) {
                if (nativeRenderAdView != null) {
                    // Every step needs a container, loaded data and a render view; if any is
                    // missing, show adds nothing.
                    NativeAdContainer mNativeAdContainer = new NativeAdContainer(getActivity());
                    mNativeAdContainer.addView(nativeRenderAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The layout params are zero by zero; they are passed to bindAdToView together
                    // with the container.
                    FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(0, 0);
                    List<View> clickViews = new ArrayList<>();
                    // The whole render view is the only registered click area.
                    clickViews.add(nativeRenderAdView);

                    adDataList.get(0).bindAdToView(getActivity(), mNativeAdContainer, adLayoutParams, clickViews);

                    adDataList.get(0).setNativeAdEventListener(new NativeADEventListener() {
                        // The flag makes sure the countdown starts and onSplashAdShow fires only
                        // on the first exposure, even if the SDK reports exposure again.
                        private boolean isReportExposure = false;

                        @Override
                        public void onADExposed() {
                            if (isReportExposure) {
                                return;
                            }
                            isReportExposure = true;
                            startCountdown();
                            mImpressionListener.onSplashAdShow();
                        }

                        @Override
                        public void onADClicked() {
                            mImpressionListener.onSplashAdClicked();
                        }

                        @Override
                        public void onADError(AdError adError) {
                            // Any ad error after binding dismisses the splash.
                            mImpressionListener.onSplashAdDismiss();
                        }

                        @Override
                        public void onADStatusChanged() {

                        }
                    });
                    // The wrapper is attached before bindView, so a video MediaView is bound while
                    // the ad views are already in the container.
                    adContainer.addView(mNativeAdContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    bindView();
                }
            }
        }
    }
}
