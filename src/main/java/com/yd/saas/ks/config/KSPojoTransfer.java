/*
 * Converts one KsNativeAd into a YdNativePojo: it copies text, image, video and download-app
 * fields, builds a video container for material type 1, and routes show, click and video events
 * back to the KSNativeAdapter under the given index. The pojo's bindViewGroup and bindClickViews
 * store their arguments in this transfer object, and render passes them to
 * registerViewForInteraction, so both binds must come before render. The frameLayout, customVideo,
 * mAdContainer and mClickViewList fields belong to the KSPojoTransfer instance, so every pojo made
 * by the same instance reads whatever the latest call left there.
 */
package com.yd.saas.ks.config;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.yd.saas.common.pojo.YdDownloadAppInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.KSNativeAdapter;
import com.yd.saas.ks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快手广告数据转接为sdk数据
 *
 */
public class KSPojoTransfer {
    private static final String TAG = "YdSDK-KSPojoTransfer";
    /**
     * Set by bindClickViews of any pojo from this instance; it stays null until then and is passed
     * as-is to registerViewForInteraction.
     */
    private List<View> mClickViewList;
    /**
     * Set by bindViewGroup and passed to registerViewForInteraction by render.
     */
    private ViewGroup mAdContainer;
    /**
     * Assigned only when the ad has a non-empty video URL; otherwise it keeps the value from an
     * earlier call on this instance, or stays null.
     */
    private YdNativePojo.CustomizeVideo customVideo;

    /**
     * Holds the video view for material type 1; a video pojo's getAdView returns this field at
     * call time.
     */
    private FrameLayout frameLayout = null;

    /**
     * Builds the result in a fixed order: the video container (type 1 only), the pojo itself,
     * material-specific fields, common fields, then the listeners and app info. ecpm is copied
     * unchanged, and index is used only when reporting display and click to the adapter.
     */
    public YdNativePojo ksToYd(
        Context context,
        int index,
        KsNativeAd ksNativeAd,
        KSNativeAdapter adapter,
        int ecpm){
        // 素材类型 1 为视频
        if (ksNativeAd.getMaterialType() == 1){
            if(frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }else{
                frameLayout.removeAllViews();
            }
            // Sound follows adapter.isSoundEnable, and dataFlowAutoStart is switched on.
            KsAdVideoPlayConfig configPlay = new KsAdVideoPlayConfig.Builder().videoSoundEnable(adapter.isSoundEnable).dataFlowAutoStart(true).build();
            View video = ksNativeAd.getVideoView(context,configPlay);
            // A view can have only one parent, so it is detached first; addView on a view that
            // still has a parent throws IllegalStateException.
            if (video.getParent() != null && video.getParent() instanceof ViewGroup) {
                ((ViewGroup) video.getParent()).removeView(video);
            }
            frameLayout = new FrameLayout(context);
            // -1 is MATCH_PARENT, so the video fills the container in both dimensions.
            frameLayout.addView(video, 0, new FrameLayout.LayoutParams(-1, -1));
        }
        final YdNativePojo ydNativePojo = new YdNativePojo() {
            @Override
            public View getAdView() {
                // Non-video material has no prebuilt view, so callers get null and must draw from
                // the image and text fields.
                if (ksNativeAd.getMaterialType() == 1){
                    return frameLayout;
                }else {
                    return null;
                }
            }

            @Override
            public YdNativePojo.CustomizeVideo getCustomVideo() {
                return KSPojoTransfer.this.customVideo;
            }

            @Override
            public void bindViewGroup(ViewGroup viewGroup) {
                mAdContainer=viewGroup;
            }

            @Override
            public void bindClickViews(List<View> clickViews) {
                mClickViewList = clickViews;
            }

            @Override
            public void render() {
                if (ksNativeAd != null) {
                    // Registration ties the container and click views to the SDK, which then
                    // reports exposure and clicks through this listener; if the binds were never
                    // called, both arguments are null.
                    ksNativeAd.registerViewForInteraction(
                            mAdContainer,
                            mClickViewList,
                            new KsNativeAd.AdInteractionListener() {
                                /**
                                 * @return 是否需要展示对话框
                                 */
                                @Override
                                public boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
                                    return false;
                                }

                                @Override
                                public void onDownloadTipsDialogShow() {

                                }

                                @Override
                                public void onDownloadTipsDialogDismiss() {

                                }
                                /**
                                 * 广告展示
                                 */
                                @Override
                                public void onAdShow(KsNativeAd nativeAd) {
                                    LogcatUtil.d("YdSDK-KS-Native", "onAdShow");
                                    if (adapter!=null){
                                        // Reported under the index passed to ksToYd.
                                        adapter.reportDisplay(index);
                                    }
                                }

                                /**
                                 * 广告点击
                                 */
                                @Override
                                public void onAdClicked(View view, KsNativeAd nativeAd) {
                                    LogcatUtil.d("YdSDK-KS-Native", "onAdClicked");
                                    if (adapter!=null){
                                        adapter.reportClick(index);
                                    }
                                }

                            });

                }
            }
        };

        // 素材类型：0 未知，1 视频，2 单图，3 多图
        switch (ksNativeAd.getMaterialType()) {
            case 1: {
                ydNativePojo.title = "暂不支持视频自渲染";
                ydNativePojo.desc = "";
                ydNativePojo.videoDuration = ksNativeAd.getVideoDuration();
                break;
            }
            case 0: {
                ydNativePojo.title = "没有广告";
                ydNativePojo.desc = "";
                break;
            }
            case 2: {
                // Only the first image is used, and only when the SDK marks it valid; otherwise
                // imgUrl and its size stay unset.
                if (ksNativeAd.getImageList() != null && !ksNativeAd.getImageList().isEmpty()) {
                    KsImage image = ksNativeAd.getImageList().get(0);
                    if (image != null && image.isValid()) {
                        ydNativePojo.imgUrl = image.getImageUrl();
                        ydNativePojo.imgWidth = image.getWidth();
                        ydNativePojo.imgHeight = image.getHeight();
                    }
                }
                break;
            }
            case 3: {
                if (ydNativePojo.imgList == null) {
                    ydNativePojo.imgList = new ArrayList<>();
                } else {
                    ydNativePojo.imgList.clear();
                }

                List<KsImage> list = ksNativeAd.getImageList();
                // Every image URL is added in list order without a validity check; a null or empty
                // list leaves imgList empty.
                if (list!=null&&!list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        KsImage image = ksNativeAd.getImageList().get(i);
                        ydNativePojo.imgList.add(image.getImageUrl());
                    }
                }
                break;
            }

        }

        // The SDK duration is scaled by 1000, so 15 becomes 15000.
        ydNativePojo.videoDuration = ksNativeAd.getVideoDuration() * 1000;
        ydNativePojo.videoWidth = ksNativeAd.getVideoWidth();
        ydNativePojo.videoHeight = ksNativeAd.getVideoHeight();
        ydNativePojo.title = ksNativeAd.getProductName();
        ydNativePojo.desc = ksNativeAd.getAdDescription();
        ydNativePojo.btnText = ksNativeAd.getActionDescription();
        // The corner mark is decoded from this module's yd_saas_ks_logo drawable on each call.
        ydNativePojo.cornerMark = BitmapFactory.decodeResource(context.getResources(), R.drawable.yd_saas_ks_logo);
        ydNativePojo.ecpm = ecpm;


        // The pojo's video event listener is looked up when each event fires, so one set after
        // ksToYd returns still receives start and complete; pause, resume, error and ready do
        // nothing.
        ksNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
            @Override
            public void onVideoPlayStart() {
                LogcatUtil.d("YdSDK-KSPojoTransfer", "onVideoPlayStart");
                if (ydNativePojo!=null&&ydNativePojo.getVideoEventListener() != null) {
                    ydNativePojo.getVideoEventListener().onVideoStart(ydNativePojo);
                }

            }
            @Override
            public void onVideoPlayPause() {

            }
            @Override
            public void onVideoPlayResume() {

            }
            @Override
            public void onVideoPlayComplete() {
                LogcatUtil.d("YdSDK-KSPojoTransfer", "onVideoPlayComplete");
                if (ydNativePojo!=null&&ydNativePojo.getVideoEventListener() != null) {
                    ydNativePojo.getVideoEventListener().onVideoComplete(ydNativePojo);
                }
            }
            @Override
            public void onVideoPlayError(int resultType, int extraCode) {

            }


            @Override
            public void onVideoPlayReady() {

            }

        });
        // getVideoUrl reads the URL from the ad again on each call rather than keeping this first
        // value.
        if (!TextUtils.isEmpty(ksNativeAd.getVideoUrl())) {
            customVideo = new YdNativePojo.CustomizeVideo() {
                @Override
                public String getVideoUrl() {
                    return ksNativeAd.getVideoUrl();
                }

                // Only start and finish are forwarded to the SDK's own reporting; the other report
                // methods are empty.
                @Override
                public void reportVideoStart() {
                    ksNativeAd.reportAdVideoPlayStart();
                }

                @Override
                public void reportVideoStartError(int errorCode, int errorExtra) {

                }

                @Override
                public void reportVideoAutoStart() {

                }

                @Override
                public void reportVideoContinue(long playProgress) {

                }

                @Override
                public void reportVideoPause(long playProgress) {

                }

                @Override
                public void reportVideoFinish() {
                    ksNativeAd.reportAdVideoPlayEnd();
                }

                @Override
                public void reportVideoBreak(long playProgress) {

                }

                @Override
                public void reportVideoError(long playProgress, int errorCode, int errorExtra) {

                }
            };
        }
        // For interaction type 1 the app name, developer, version, permission and privacy URLs and
        // package size are copied into appInfo; any other type leaves appInfo as it was.
        if (ksNativeAd.getInteractionType()==1) {
            YdDownloadAppInfo info = new YdDownloadAppInfo();
            info.setAppName(ksNativeAd.getAppName());
            info.setDevelopers(ksNativeAd.getCorporationName());
            info.setAppVersion(ksNativeAd.getAppVersion());
            info.setPermissionProtocolUrl(ksNativeAd.getPermissionInfoUrl());
            info.setPrivacyProtocolUrl(ksNativeAd.getAppPrivacyUrl());
            info.setAppSize(ksNativeAd.getAppPackageSize());
            ydNativePojo.appInfo = info;
        }
        return ydNativePojo;
    }
}
