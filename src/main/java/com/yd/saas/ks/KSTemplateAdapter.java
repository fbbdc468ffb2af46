/*
 * Registers and runs a template (feed) ad adapter for the com.kwad.sdk SDK under "快手_10". handle()
 * reports the request and loads up to adCount feed ads at the configured size. ksFeedAdLoad wraps
 * each ad's feed view in a FrameLayout and fills two parallel lists, ads and wrapper views, so a
 * position in one list matches the same position in the other. It then passes the views to
 * onYdAdSuccess. Click, show and dislike callbacks find an ad's position with indexOf on the ad
 * list. biddingResult applies the auction price to every kept ad, and destroy empties both lists.
 */
package com.yd.saas.ks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

public class KSTemplateAdapter extends AdViewTemplateAdapter {

    public static final String TAG = "KSTemplateAdapter";

    /**
     * Unlike the splash adapter, a missing SDK class is ignored without logging the failure.
     */
    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-KS-Template", "load");
        try {
            Class.forName("com.kwad.sdk.api.KsLoadManager");
            registry.registerClass("快手_" + networkType(), KSTemplateAdapter.class);
        } catch (ClassNotFoundException ignored) {
        }
    }

    /**
     * Kept in step with resultViewList: index i in both refers to the same ad. An ad is added only
     * when its feed view is not null.
     */
    private List<KsFeedAd> nativeExpressADViewList;
    private List<View> resultViewList;

    private long reqTime;

    @Override
    public void biddingResult(boolean isWinner, int price, int winnerPrice, int errorCode) {
        // Every kept ad gets the same price: winnerPrice if it is positive, otherwise price.
        if (isWinner && null != adSource && adSource.isC2SBidAd
                && null != nativeExpressADViewList && nativeExpressADViewList.size() > 0) {
            for (KsFeedAd ksFeedAd : nativeExpressADViewList) {
                if (winnerPrice > 0) {
                    ksFeedAd.setBidEcpm(winnerPrice);
                } else {
                    ksFeedAd.setBidEcpm(price);
                }
            }
        }
    }

    /**
     * Both lists are cleared and set to null; the ad callbacks check for a null list and return.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (nativeExpressADViewList != null) {
            nativeExpressADViewList.clear();
            nativeExpressADViewList = null;
        }
        if (resultViewList != null) {
            resultViewList.clear();
            resultViewList = null;
        }
    }

    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-KS-Template", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        // The application context comes from the activity; if there is no activity, error -1 is
        // reported and nothing is requested.
        if (!isConfigDataReady()) return;
        Activity activity = getActivity();
        Context context = activity != null ? activity.getApplicationContext() : null;
        if (context == null) {
            disposeError(new YdError(-1, "KsRewardVideoAd context is null"));
            return;
        }
        //上报request
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = DeviceUtil.getBootTime();
        //初始化
        KSAdManagerHolder.init(context, adSource.app_id);
        long posId = 0L;
        try {
            posId = Long.parseLong(adSource.tagid);
        } catch (NumberFormatException ignored) {
        }
        // Width and height are converted from dp to px. The ad count falls back to 1 when adCount
        // is 0 or negative, so adCount 0 requests 1 ad.
        KsScene scene = new KsScene.Builder(posId)
                .width(DeviceUtil.dip2px(width))
                .height(DeviceUtil.dip2px(height))
                .adNum(adCount > 0 ? adCount : 1)
                .build();

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {

            @Override
            public void onError(int code, String msg) {
                disposeError(new YdError(code, msg));
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> adList) {
                // Response time is set before the empty check, so an empty result still records
                // it.
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                if (adList == null || adList.isEmpty()) {
                    disposeError(new YdError(0, "无模板广告"));
                    return;
                }
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // The bid price comes from the first ad's ECPM.
                if (null != adSource && adSource.isC2SBidAd && null != adList && adList.size() > 0) {
                    adSource.price = adList.get(0).getECPM();
                }

                // resultViewList is recreated each time, while the ad list is reused and cleared,
                // so a repeat load replaces earlier entries.
                resultViewList = new ArrayList<>();
                if (nativeExpressADViewList == null) {
                    nativeExpressADViewList = new ArrayList<>();
                }
                nativeExpressADViewList.clear();
                ksFeedAdLoad(adList);
            }
        });
    }

    private void ksFeedAdLoad(List<KsFeedAd> adList) {
        try {
            for (KsFeedAd adData : adList) {
                // Each ad plays video with sound off and starts automatically on mobile data.
                adData.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder().videoSoundEnable(false).dataFlowAutoStart(true).build());

                adData.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        LogcatUtil.d("YdSDK-KS-Template", "onADClicked");
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        if (nativeExpressADViewList == null) {
                            return;
                        }
                        // Each listener captures its own adData, so indexOf gives that ad's
                        // position for onYdAdClick.
                        int index = nativeExpressADViewList.indexOf(adData);
                        onYdAdClick(index, "");
                    }

                    @Override
                    public void onAdShow() {
                        LogcatUtil.d("YdSDK-KS-Template", "onADExposure");
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                        if (listener != null) {
                            if (nativeExpressADViewList == null) {
                                return;
                            }
                            int index = nativeExpressADViewList.indexOf(adData);
                            listener.onAdShow(index);
                        }
                    }

                    @Override
                    public void onDislikeClicked() {
                        if (listener != null) {
                            if (nativeExpressADViewList == null) {
                                return;
                            }
                            int index = nativeExpressADViewList.indexOf(adData);
                            // The position found by indexOf selects the matching FrameLayout
                            // wrapper to pass to onClosed.
                            listener.onClosed(resultViewList.get(index));
                        }
                        LogcatUtil.d("YdSDK-KS-Template", "onADClosed");
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }
                });
                View view = adData.getFeedView(getActivity());
                if (view != null) {
                    // A width of 0 or less gives MATCH_PARENT, and a height of 0 or less gives
                    // WRAP_CONTENT; otherwise dp become px. For example, width 0 and height 0 give
                    // match_parent by wrap_content.
                    int layoutWidth = width <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DeviceUtil.dip2px(width);
                    int layoutHeight = height <= 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : DeviceUtil.dip2px(height);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
                    FrameLayout frameLayout = new FrameLayout(activityRef.get());
                    frameLayout.setLayoutParams(layoutParams);
                    frameLayout.addView(view);
                    // Both lists are filled only if destroy has not nulled them; otherwise the
                    // method returns without calling onYdAdSuccess.
                    if (nativeExpressADViewList != null && resultViewList != null) {
                        resultViewList.add(frameLayout);
                        nativeExpressADViewList.add(adData);
                    } else {
                        return;
                    }
                }
            }
            // Passes the collected wrappers, which may be empty if no ad produced a feed view.
            onYdAdSuccess(resultViewList);
        } catch (Throwable e) {
            disposeError(new YdError(10, e.getMessage()));
            e.printStackTrace();
        }

    }

    @Override
    public void resume() {

    }

    /**
     * The constant 10 forms the registry key suffix used in load.
     */
    private static int networkType() {
        return 10;
    }
}
