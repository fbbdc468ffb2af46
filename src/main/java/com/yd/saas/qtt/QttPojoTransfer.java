/*
 * Maps one SDK ad object onto a YdNativePojo. It copies the image URLs, title, description, button
 * text, eCPM and optional app info. The anonymous pojo subclass defers rendering: bindViewGroup
 * and bindClickViews store the container and click views in this transfer instance, and render
 * later passes them to bindEvent. So both bind calls must come before render. SDK events flow back
 * to the adapter with index 0. Container and click list live on the transfer object, so each
 * instance serves one pojo, and the native adapter creates a new one per load.
 */
package com.yd.saas.qtt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qumeng.advlib.core.IMultiAdObject;
import com.yd.saas.common.pojo.YdDownloadAppInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

public class QttPojoTransfer {
    private static final String TAG = "YdSDK-QttPojoTransfer";
    /**
     * Set by the pojo's bindViewGroup and read in render; it stays null until bound.
     */
    private ViewGroup mAdContainer;
    /**
     * Set by bindClickViews and handed to bindEvent as the views that react to clicks.
     */
    private List<View> mClickViewList;

    public YdNativePojo qttToYd(Context context, IMultiAdObject adModel, QttNativeAdapter adapter, int ecpm) {
        YdNativePojo ydNativePojo = new YdNativePojo() {

            @Override
            public void render() {
                // Binds whatever container and click views were stored at call time, so rebinding
                // after render has no effect until render runs again.
                adModel.bindEvent(mAdContainer, mClickViewList, new IMultiAdObject.ADEventListener() {

                    @Override
                    public void onADExposed() {
                        LogcatUtil.d("YdSDK-QTT-Native", "onAdShow");
                        if (adapter != null) {
                            // Index 0 is used because each pojo wraps exactly one ad.
                            adapter.reportDisplay(0);
                        }
                    }

                    @Override
                    public void onAdClick() {
                        LogcatUtil.d("YdSDK-QTT-Video", "onAdClicked");
                        if (adapter != null) {
                            adapter.reportClick(0);
                        }
                    }

                    @Override
                    public void onAdFailed(String s) {
                        if (adapter != null) {
                            // Render-time failures go to the adapter, which forwards them to its
                            // listener.
                            adapter.onQttShowAdFailed(s);
                        }
                    }
                });
            }

            @Override
            public void bindViewGroup(ViewGroup viewGroup) {
                mAdContainer = viewGroup;
            }

            @Override
            public void bindClickViews(List<View> list) {
                mClickViewList = list;
            }

            @Override
            public View getAdView() {
                // material types 4 and 9 carry a video view
                if (adModel.getMaterialType() == 4
                        || adModel.getMaterialType() == 9) {
                    // A view can have only one parent, so the video view is detached from any
                    // earlier parent first; a second getAdView call moves the same video view into
                    // the newer wrapper.
                    View adView = adModel.getVideoView(context);
                    if (adView.getParent() != null && adView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) (adView.getParent())).removeView(adView);
                    }
                    FrameLayout adContainer = new FrameLayout(context);
                    adContainer.addView(adView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    return adContainer;
                } else {
                    // Material types other than 4 and 9 give no view, leaving the caller to render
                    // from imgUrl and imgList.
                    return null;
                }
            }

            @Override
            public CustomizeVideo getCustomVideo() {
                // No custom video player is supplied for these ads.
                return null;
            }
        };

        if (adModel.getImageUrls() != null && !adModel.getImageUrls().isEmpty()) {
            // imgUrl takes the first URL, while imgList below receives every URL in order.
            ydNativePojo.imgUrl = adModel.getImageUrls().get(0);
        }
        // The list is made to exist and be empty before copying, so imgList is non-null even when
        // the ad has no images.
        if (ydNativePojo.imgList == null) {
            ydNativePojo.imgList = new ArrayList<>();
        } else {
            ydNativePojo.imgList.clear();
        }
        if (adModel.getImageUrls() != null && !adModel.getImageUrls().isEmpty()) {
            for (int i = 0; i < adModel.getImageUrls().size(); i++) {
                ydNativePojo.imgList.add(adModel.getImageUrls().get(i));
            }
        }
        ydNativePojo.title = adModel.getTitle();
        ydNativePojo.desc = adModel.getDesc();
        ydNativePojo.btnText = getBtnText(adModel);
        ydNativePojo.ecpm = ecpm;
        // App details are filled only when the SDK supplies app information; the app name is read
        // from the ad object itself rather than from that block.
        if (adModel.getAppInformation() != null) {
            YdDownloadAppInfo qttAppInfo = new YdDownloadAppInfo();
            qttAppInfo.setAppVersion(adModel.getAppInformation().appVersion);
            qttAppInfo.setDevelopers(adModel.getAppInformation().developers);
            qttAppInfo.setPrivacyProtocolUrl(adModel.getAppInformation().privacyProtocolUrl);
            qttAppInfo.setPermissionProtocolUrl(adModel.getAppInformation().permissionProtocolUrl);
            qttAppInfo.setAppName(adModel.getAppName());

            ydNativePojo.appInfo = qttAppInfo;
        }
        return ydNativePojo;
    }

    /**
     * Interaction type 2 yields the download label; type 1 and every other value keep the default
     * view label.
     */
    private String getBtnText(IMultiAdObject adView) {
        String text = "立即查看";
        // interaction type 2: download
        switch (adView.getInteractionType()) {
            case 1:
                text = "立即查看";
                break;
            case 2:
                text = "立即下载";
                break;
            default:
                break;
        }
        return text;
    }
}
