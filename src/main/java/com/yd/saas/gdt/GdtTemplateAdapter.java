/*
 * Loads template (express) native ads through NativeExpressAD, with the adapter itself as the SDK
 * listener. handle normalises the requested size, initialises the SDK, builds the manager with the
 * bidding or the plain constructor, sets muted video and loads adCount ads. onADLoaded drops
 * results that arrive after a timeout; otherwise it records response time and price, renders every
 * view and keeps them in resultViewList before calling onYdAdSuccess. The click, close and
 * exposure callbacks map an SDK view to its position in that list. biddingResult and destroy also
 * work over every stored view.
 */
package com.yd.saas.gdt;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.gdt.config.GDTManagerHolder;

import java.util.ArrayList;
import java.util.List;

public class GdtTemplateAdapter extends AdViewTemplateAdapter implements NativeExpressAD.NativeExpressADListener {
    public static final String TAG = "GdtTemplateAdapter";
    private List<View> resultViewList;
    private long reqTime;

    /**
     * Registration happens only when NativeExpressADView can be loaded; otherwise the exception is
     * ignored without any log.
     */
    public static void load(AdViewAdRegistry adViewAdRegistry) {
        LogcatUtil.d("YdSDK-GDT-Template", "load");
        try {
            Class.forName("com.qq.e.ads.nativ.NativeExpressADView");
            adViewAdRegistry.registerClass("广点通_" + networkType(), GdtTemplateAdapter.class);
        } catch (ClassNotFoundException ignored) {
        }
    }

    private static int networkType() {
        // With this value the registration key built in load is "广点通_10".
        return 10;
    }

    /**
     * 媒体广告方的竞价结果回传
     *
     * @param isBidWin     竞价结果 true为竞价成功
     * @param highestPrice 第一名媒体的出价 如果竞价失败 必传
     * @param secondPrice  第二名媒体的出价 如果竞价失败 必传
     * @param lossNotice   广告方返回媒体竞价失败的原因
     */
    @Override
    public void biddingResult(boolean isBidWin, int highestPrice, int secondPrice, int lossNotice) {
        // Win notices go to every stored view with the highest price. Losses map lossNotice 5 or
        // 900 and above to "3", 2 to "1", and any other code to "2"; for example, lossNotice 3
        // sends "2" through reqBidResult.
        if (adSource != null && adSource.isC2SBidAd) {
            if (resultViewList != null && resultViewList.size() > 0) {
                if (isBidWin) {
                    for (View view : resultViewList) {
                        if (view instanceof NativeExpressADView) {
                            ((NativeExpressADView) view).sendWinNotification(highestPrice);
                        }
                    }
                } else {
                    if (lossNotice == 5
                            || lossNotice >= 900) {
                        reqBidResult(highestPrice, "3");
                    } else if (lossNotice == 2) {
                        reqBidResult(highestPrice, "1");
                    } else {
                        reqBidResult(highestPrice, "2");
                    }
                }
            }
        }
    }

    /**
     * Sends the given reason string, named oldAdsourceId, as a loss notice with the highest price
     * to each stored express view; with no views it returns without sending.
     */
    private void reqBidResult(int highestPrice, String oldAdsourceId) {
        if (resultViewList == null || resultViewList.size() == 0) {
            return;
        }
        for (View view : resultViewList) {
            if (view instanceof NativeExpressADView) {
                ((NativeExpressADView) view).sendLossNotification(highestPrice, 1, oldAdsourceId);
            }
        }
    }

    @Override
    public void destroy() {
        // Each SDK view is destroyed before the list is emptied, so any later biddingResult finds
        // size 0 and sends nothing.
        super.destroy();
        if (resultViewList != null) {
            for (View view : resultViewList) {
                if (view instanceof NativeExpressADView) {
                    ((NativeExpressADView) view).destroy();
                }
            }
        }
        if (resultViewList != null) {
            resultViewList.clear();
        }
    }

    @Override
    public void disposeError(YdError error) {
        // Builds an ErrorInfo from the source's adv_id and tagid and the error's code and message,
        // then passes it to onFailed.
        LogcatUtil.d("YdSDK-GDT-Template", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = error.getCode() + "";
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-GDT-Template", "handle");
        if (!isConfigDataReady()) {
            return;
        }
        // The start time is taken before the request report and read back in onADLoaded.
        reqTime = DeviceUtil.getBootTime();
        //上报请求
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        // A non-positive width becomes MATCH_PARENT (-1) and a non-positive height becomes
        // WRAP_CONTENT (-2); for example, 0 by 0 gives ADSize(-1, -2).
        if (width <= 0) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (height <= 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        NativeExpressAD adManager;
        //初始化
        GDTManagerHolder.init(activityRef.get(), adSource.app_id);
        if (adSource.isSDKBidAd) {
            isSdkBidAd = true;
            //初始化竞价系统
            if (sdkBidTimeHandler != null) {
                // The bidding path arms sdkBidTimeHandler with message 0 after adSource.timeout ms
                // and passes the bid token to the manager.
                sdkBidTimeHandler.sendEmptyMessageDelayed(0, adSource.timeout);
            }
            adManager = new NativeExpressAD(activityRef.get(), new ADSize(width, height), adSource.tagid, this, adSource.token);
        } else {
            adManager = new NativeExpressAD(activityRef.get(), new ADSize(width, height), adSource.tagid, this);
        }
        // Template video uses auto-play policy 0 and starts muted.
        adManager.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        // An adCount of 0 or less still requests one ad.
        adManager.loadAD(adCount > 0 ? adCount : 1);
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADClicked");
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
        // The click is reported against the view's position in resultViewList; List.indexOf gives
        // -1 for a view that is not stored.
        onYdAdClick(resultViewList.indexOf(adView), "");
    }

    public void onADCloseOverlay(NativeExpressADView adView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADCloseOverlay");
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        if (listener != null) {
            // Looks up the stored view by the SDK view's position and passes it to onClosed.
            int index = resultViewList.indexOf(adView);
            listener.onClosed(resultViewList.get(index));
        }
        LogcatUtil.d("YdSDK-GDT-Template", "onADClosed");
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADExposure");
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (listener != null && resultViewList != null) {
            // Exposure is reported first and then signalled with the view's index in
            // resultViewList.
            listener.onAdShow(resultViewList.indexOf(adView));
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADLeftApplication");
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADLoaded");
        // Results that arrive after a timeout are dropped without a response report or a failure.
        if (isTimeout) {
            return;
        }
        if (adList == null || adList.size() == 0) {
            // An empty result is a failure with code 0.
            disposeError(new YdError(0, "无模板广告"));
        } else {
            adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
            ReportHelper.getInstance().reportResponse(key, uuid, adSource);
            resultViewList = new ArrayList<>();
            if (adSource != null && adSource.isC2SBidAd) {
                // For C2S bidding only the first view's eCPM becomes the source price.
                adSource.price = adList.get(0).getECPM();
            }
            for (NativeExpressADView adView : adList) {
                if (isSdkBidAd) {
                    adView.setBidECPM(adSource.bidfloor);
                }
                // Only video-pattern views (type 2) get mediaListener, which just logs.
                if (adView.getBoundData().getAdPatternType() == 2) {
                    adView.setMediaListener(mediaListener);
                }
                // Rendering starts before the view is stored; its outcome is only logged in
                // onRenderSuccess and onRenderFail.
                adView.render();
                resultViewList.add(adView);
            }
            // The list keeps load order, so indices used in later callbacks match the order passed
            // here.
            onYdAdSuccess(resultViewList);
        }
    }

    /**
     * Not an override here; it only logs.
     */
    public void onADOpenOverlay(NativeExpressADView adView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onADOpenOverlay");
    }

    @Override
    public void onNoAD(AdError adError) {
        disposeError(new YdError(adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        LogcatUtil.d("YdSDK-GDT-Template", "onRenderSuccess");
    }

    @Override
    public void resume() {

    }

    /**
     * Video events of template ads are logged under TAG and not passed on.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoInit");
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoCached");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause:");
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete:");
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageClose");
        }
    };
}
