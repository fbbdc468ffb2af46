/*
 * Loads native ads through the KsAdSDK and converts each one into a YdNativePojo for the
 * framework. handle() picks a context, reports the request with adCount, initialises the SDK
 * holder and asks for adCount ads. The load callback records the price and response time and
 * reports the response. Unless the request has timed out or came back empty, it then converts
 * every ad with KSPojoTransfer and passes the list to onADLoadedCb(). reportClick() and
 * reportDisplay() take an ad's list index, report to ReportHelper and forward the index to the
 * listener. biddingResult() passes the settled price to each ad held in adDataList.
 */
package com.yd.saas.ks;

import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ks.config.KSAdManagerHolder;
import com.yd.saas.ks.config.KSPojoTransfer;

import java.util.ArrayList;
import java.util.List;

public class KSNativeAdapter extends AdViewNativeAdapter {
    /**
     * The activity when activityRef holds one, otherwise contextReference; handle() sets it before
     * initialising the SDK holder.
     */
    public Context mContext = null;
    /**
     * Loaded ads, stored only for client-side bidding sources with a non-empty result;
     * biddingResult() reads it.
     */
    private List<KsNativeAd> adDataList;
    private long reqTime;

    /**
     * Constant appended to the registration key, so 3 gives a key ending in "_3".
     */
    private static int networkType() {
        return 3;
    }

    public static void load(AdViewAdRegistry registry) {
        try {
            Class.forName("com.kwad.sdk.api.KsNativeAd");
            registry.registerClass("快手_" + networkType(), KSNativeAdapter.class);
        } catch (ClassNotFoundException e) {
            LogcatUtil.d("YdSDK-KS-Native", "注册失败：" + e.getMessage());
        }
    }

    @Override
    public void handle() {
        if (!isConfigDataReady()) {
            return;
        }
        if (activityRef != null && activityRef.get() != null) {
            mContext = activityRef.get();
        } else {
            mContext = contextReference;
        }

        // adCount sets both the count in the request report and the number of ads asked of the
        // SDK.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = DeviceUtil.getBootTime();
        KSAdManagerHolder.init(mContext, adSource.app_id);
        long posId = 0L;
        try {
            posId = Long.parseLong(adSource.tagid);
        } catch (NumberFormatException e) {
            LogcatUtil.d("YdSDK-KS-Native", "广告位ID解析异常：" + adSource.tagid);
        }
        KsScene scene = new KsScene.Builder(posId).adNum(adCount).build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                disposeError(new YdError(code, "loadNativeAd，onError，code: " + code + ", msg: " + msg));
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> ksNativeAds) {
                LogcatUtil.d("YdSDK-KS-Native", "onNativeAdLoad: " + (ksNativeAds == null? "null":ksNativeAds.size()));
                // Only the first ad's eCPM becomes adSource.price, even when several ads come
                // back.
                if (adSource != null && adSource.isC2SBidAd && ksNativeAds != null && ksNativeAds.size() > 0) {
                    adDataList = ksNativeAds;
                    adSource.price = ksNativeAds.get(0).getECPM();
                }
                // The response is reported before the timeout and empty checks, so even a late or
                // empty result is reported.
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);


                // After a timeout the result is neither delivered nor turned into an error.
                if (isTimeout) {
                    return;
                }
                if (ksNativeAds == null || ksNativeAds.isEmpty()) {
                    disposeError(new YdError(110, "未能获取到广告信息"));
                    return;
                }

                // If no context is available, the call returns without success or failure.
                Context context = getContext();
                if (context == null) {
                    return;
                }
                int floorPrice;
                // Uses the bid price when it is positive, otherwise the configured floor. For
                // example, price 0 with bidfloor 100 gives 100.
                floorPrice = adSource.price > 0 ? adSource.price : adSource.bidfloor;
                List<YdNativePojo> ydNativePojoList = new ArrayList<>();
                for (KsNativeAd ksNativeAd : ksNativeAds) {
                    // indexOf gives the ad's position in the list, which KSPojoTransfer receives
                    // together with this adapter.
                    int index = ksNativeAds.indexOf(ksNativeAd);
                    YdNativePojo pojo = new KSPojoTransfer().ksToYd(context, index, ksNativeAd, KSNativeAdapter.this, floorPrice);
                    pojo.adOriginName = adSource.advName;
                    pojo.uuid = uuid;
                    ydNativePojoList.add(pojo);
                }
                onADLoadedCb(ydNativePojoList);
            }
        });
        LogcatUtil.d("YdSDK-KS-Native", "load");
    }


    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-KS-Native", "disposeError: " + new YdError(ydError.getCode(), ydError.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = adSource.adv_id + "";
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = ydError.getCode() + "";
        errorInfo.msg = ydError.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void soundControl(boolean isSound) {

    }


    @Override
    public void resume() {
    }


    /**
     * On a win for a client-side bidding source, every stored ad receives secondPrice when that
     * value is positive, otherwise winPrice; for example, (true, 400, 350) sets 350 on each ad.
     */
    @Override
    public void biddingResult(boolean ydBidResultData, int winPrice, int secondPrice, int reason) {
        if (ydBidResultData && adSource != null && adSource.isC2SBidAd) {
            if (adDataList != null && adDataList.size() > 0) {
                for (KsNativeAd adData : adDataList) {
                    if (secondPrice > 0) {
                        adData.setBidEcpm(secondPrice);
                    } else {
                        adData.setBidEcpm(winPrice);
                    }
                }
            }
        }
    }

    /**
     * The listener is called before the click is reported, and without a listener the method
     * returns early, so no click is reported.
     */
    public void reportClick(int index) {
        AdViewNativeListener listener1 = listener;
        if (listener1 == null) {
            return;
        }
        listener1.onAdClick(index);
        ReportHelper.getInstance().reportClick(key, uuid, adSource);
    }

    /**
     * The display is reported first, so it is recorded even when no listener is set.
     */
    public void reportDisplay(int index) {
        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
        AdViewNativeListener listener1 = listener;
        if (listener1 == null) {
            return;
        }
        listener1.onAdShow(index);
    }


}
