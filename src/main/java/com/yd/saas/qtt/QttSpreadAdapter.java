/*
 * Splash adapter, registered under "QTT_7" when the SDK class can be loaded. handle() checks
 * config and context, initialises the SDK, reports one requested ad and sends a splash request
 * with an extra bundle. On load it records response time and applies the bid price. It then waits
 * for the base class to hand over a container through setAdView, and only that callback shows the
 * splash. The splash events become click, display and close calls. Load errors and a null request
 * object go through disposeError to onFailed.
 */
package com.yd.saas.qtt;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

/**
 * 趣头条 开屏广告
 */
public class QttSpreadAdapter extends AdViewSpreadAdapter {
    /**
     * Stamped just before the request; the load callback turns it into adSource.responseTime.
     */
    private long reqTime;

    private static int networkType() {
        return 7;
    }

    /**
     * Unlike the other adapters, a failed probe here also prints the stack trace besides logging.
     */
    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-QTT-Spread", "load");
        try {
            Class.forName("com.qumeng.advlib.api.AiClkAdManager");
            registry.registerClass("QTT_" + networkType(), QttSpreadAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-QTT-Spread", "注册失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void biddingResult(boolean isWin, int winnerPrice, int priceLevel, int lossFeedbackReason) {
    }

    /**
     * Builds an ErrorInfo from the ad source ids and the error code and message, then reports it
     * through onFailed.
     */
    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-QTT-Spread", "disposeError: " + new YdError(error.getCode(), error.getMsg()));

        ErrorInfo info = new ErrorInfo();
        info.adv_id = adSource.adv_id + "";
        info.tagid = adSource.tagid;
        info.code = error.getCode() + "";
        info.msg = error.getMsg();
        onFailed(info);
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-QTT-Spread", "handle");
        if (!isConfigDataReady()) {
            return;
        }
        // The context is checked before init and before the request report, so a missing context
        // means nothing is counted and no callback fires.
        Context context = getContext();
        if (context == null) {
            return;
        }
        QttAdManagerHolder.init(context);
        // The requested count is fixed at 1 because a splash request yields a single ad.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        reqTime = DeviceUtil.getBootTime();
        // The request object is created before the listener is built, but its null check waits
        // until the parameters are assembled.
        IMultiAdRequest mMultiAdRequest = AiClkAdManager.getInstance().createAdRequest();

        Bundle mBundle = new Bundle();
        // This flag reaches the SDK only through extraBundle in the request parameters below.
        mBundle.putInt("show_countdown", 1);
        AdRequestParam.ADLoadListener requestListener = new AdRequestParam.ADLoadListener() {
            @Override
            public void onADLoaded(IMultiAdObject adModel) {
                // Timing and the response report come before the null check, so a null ad is still
                // counted as a response before error 110.
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                LogcatUtil.d("YdSDK-QTT-Spread", "onSplashScreenAdLoad");
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                if (adModel == null) {
                    disposeError(new YdError(110, "未能获取到广告信息"));
                    return;
                }
                // Under client-side bidding the returned eCPM replaces the configured price before
                // the container is requested.
                if (adSource.isC2SBidAd) {
                    adSource.price = adModel.getECPM();
                }
                // The splash is drawn only once the base class supplies a container through this
                // callback.
                setAdView(null, new AdViewLoadListener() {
                    @Override
                    public void AdViewLoad(ViewGroup viewGroup) {
                        if (adModel != null) {
                            adModel.showSplashView(viewGroup, new IMultiAdObject.SplashEventListener() {
                                @Override
                                public void onObClicked() {
                                    LogcatUtil.d("YdSDK-QTT-Spread", "onAdClicked");
                                    // The click is reported to the server before onYdAdClick tells
                                    // the base class.
                                    ReportHelper.getInstance().reportClick(key, uuid, adSource);
                                    onYdAdClick("");
                                }

                                @Override
                                public void onObShow() {
                                    LogcatUtil.d("YdSDK-QTT-Spread", "onAdShowStart");
                                    if (listener != null) {
                                        // The listener learns of the display before the display
                                        // report is sent.
                                        listener.onAdDisplay(adSource);
                                    }
                                    ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                                }

                                @Override
                                public void onObSkip() {
                                    LogcatUtil.d("YdSDK-QTT-Spread", "onObSkip");
                                    // Skip and countdown timeout both end in onAdClose, so the
                                    // listener cannot tell them apart.
                                    if (listener != null) {
                                        listener.onAdClose();
                                    }
                                }

                                @Override
                                public void onObTimeOver() {
                                    LogcatUtil.d("YdSDK-QTT-Spread", "onObTimeOver");
                                    if (listener != null) {
                                        listener.onAdClose();
                                    }
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onAdFailed(String s) {
                LogcatUtil.d("YdSDK-QTT-Spread", "loadSplashError: " + s);
                // The SDK gives only a message, so the YdError is built without an explicit code.
                disposeError(new YdError("loadSplashError:" + s));

            }
        };

        // ad type 6: splash screen
        AdRequestParam mAdRequestParam = new AdRequestParam.Builder()
                .adslotID(adSource.tagid)
                .adType(6)
                .adLoadListener(requestListener)
                .extraBundle(mBundle)
                .build();
        // A null request object is reported with the same code 110 used for a null ad.
        if (mMultiAdRequest != null) {
            mMultiAdRequest.invokeADV(mAdRequestParam);
        } else {
            disposeError(new YdError(110, "未能获取到广告信息"));
        }
    }


}
