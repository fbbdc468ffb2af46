/*
 * Registers a native self-render adapter, but only when the ad SDK class can be loaded. handle()
 * reports the request, initialises the SDK and sends one native request. Its listener turns the
 * single returned ad object into a one-element list of YdNativePojo through QttPojoTransfer. While
 * it renders, the pojo calls back into reportDisplay, reportClick and onQttShowAdFailed. reqTime
 * is written in handle() and read in the load callback to work out the response time. SDK failures
 * and a null request object both end in disposeError, which calls onFailed.
 */
package com.yd.saas.qtt;

import android.content.Context;

import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 趣头条 原生渲染
 */
public class QttNativeAdapter extends AdViewNativeAdapter {
    /**
     * Supplies the suffix of the registry key, so load registers this class under "QTT_3".
     */
    private static int networkType() {
        return 3;
    }

    /**
     * Class.forName probes for the SDK entry class first, so a missing SDK leaves the registry
     * untouched and only logs the exception message.
     */
    public static void load(AdViewAdRegistry registry) {
        try {
            Class.forName("com.qumeng.advlib.api.AiClkAdManager");
            registry.registerClass("QTT_" + networkType(), QttNativeAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-QTT-Native", "注册失败：" + e.getMessage());
        }
    }

    /**
     * Boot-time stamp taken just before the request is sent; the load callback subtracts it from a
     * later boot time to fill adSource.responseTime.
     */
    private long reqTime;

    @Override
    public void resume() {
    }

    @Override
    public void biddingResult(boolean isWin, int winnerPrice, int priceLevel, int lossFeedbackReason) {
    }

    @Override
    public void soundControl(boolean sound) {
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Copies the source id, tag id and stringified code into an ErrorInfo for onFailed; the SDK
     * failure callback and the null-request path both come here.
     */
    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-QTT-Native", "disposeError: " + new YdError(error.getCode(), error.getMsg()));

        ErrorInfo info = new ErrorInfo();
        info.adv_id = adSource.adv_id + "";
        info.tagid = adSource.tagid;
        info.code = error.getCode() + "";
        info.msg = error.getMsg();
        onFailed(info);
    }

    @Override
    public void handle() {
        // When the config is not ready this returns with no request report and no failure
        // callback.
        if (!isConfigDataReady()) {
            return;
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = DeviceUtil.getBootTime();
        QttAdManagerHolder.init(getContext());

        AdRequestParam.ADLoadListener requestListener = new AdRequestParam.ADLoadListener() {
            @Override
            public void onADLoaded(IMultiAdObject adModel) {
                LogcatUtil.d("YdSDK-QTT-Native", "onNativeAdLoad");
                // Response time and the response report are recorded before the null check, so a
                // null ad still counts as a response before it is turned into error 110.
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                if (adModel == null) {
                    disposeError(new YdError(110, "未能获取到广告信息"));
                    return;
                }
                // For client-side bidding, the eCPM of the returned ad overwrites the configured
                // price.
                if (adSource.isC2SBidAd) {
                    adSource.price = adModel.getECPM();
                }
                Context context = getContext();
                // A lost context ends the load silently, with neither onADLoadedCb nor onFailed
                // called.
                if (context == null) {
                    return;
                }
                // A positive price wins and anything else falls back to the floor: price 120 gives
                // 120, while price 0 with bidfloor 50 gives 50.
                int ecpm = adSource.price > 0 ? adSource.price : adSource.bidfloor;


                List<YdNativePojo> dataList = new ArrayList<>();
                QttPojoTransfer qttPojoTransfer = new QttPojoTransfer();
                // The pojo keeps this adapter so its render listener can report exposure, click
                // and show failure back here.
                YdNativePojo pojo = qttPojoTransfer.qttToYd(context, adModel, QttNativeAdapter.this, ecpm);
                pojo.uuid = uuid;
                dataList.add(pojo);

                // The list passed on always holds exactly one pojo.
                onADLoadedCb(dataList);
            }

            @Override
            public void onAdFailed(String s) {
                disposeError(new YdError("loadNativeAd，onError: " + s));
            }
        };

        // ad type 3: native
        AdRequestParam mAdRequestParam = new AdRequestParam.Builder()
                .adslotID(adSource.tagid)
                .adType(3)
                .adLoadListener(requestListener)
                .build();

        // createAdRequest can return null, and that case uses the same error 110 as a null ad.
        IMultiAdRequest mMultiAdRequest = AiClkAdManager.getInstance().createAdRequest();
        if (mMultiAdRequest != null) {
            mMultiAdRequest.invokeADV(mAdRequestParam);
        } else {
            disposeError(new YdError(110, "未能获取到广告信息"));
        }
        LogcatUtil.d("YdSDK-QTT-Native", "load");
    }


    /**
     * Show-time failures go straight to the listener and skip disposeError and onFailed.
     */
    public void onQttShowAdFailed(String msg) {
        if (listener != null) {
            listener.onAdFailed(new YdError(msg));
        }
    }


    /**
     * With no listener the click is neither forwarded nor reported, because the method returns
     * before the report.
     */
    public void reportClick(int index) {
        if (listener == null) {
            return;
        }
        listener.onAdClick(index);
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    /**
     * Unlike clicks, the display is reported before the listener check, so it is counted even when
     * no listener is set.
     */
    public void reportDisplay(int index) {
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        if (listener == null) {
            return;
        }
        listener.onAdShow(index);
    }
}
