/*
 * Plugs a template (native express) ad from the com.beizi.fusion SDK into the adapter framework.
 * load() registers the class only when the SDK's NativeAd class can be found. handle() reports the
 * request, fills in the size, initialises the SDK, then builds and loads a NativeAd. The listener
 * turns SDK events into reports and base-class callbacks. The single loaded view is kept in
 * resultViewList, which the close callbacks and destroy() also read, so handle() must run before
 * any callback can use it.
 */
package com.yd.saas.adhub;

import android.view.View;

import com.beizi.fusion.NativeAd;
import com.beizi.fusion.NativeAdListener;
import com.yd.saas.adhub.config.AdhubAdManagerHolder;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

public class AdhubTemplateAdapter extends AdViewTemplateAdapter {
    public static final String TAG = "AdhubTemplateAdapter";
    /**
     * Created afresh on each handle() call and released in destroy().
     */
    private NativeAd nativeExpressAD;
    /**
     * Boot time taken in handle() before the request; onAdLoaded subtracts it to get the response
     * time.
     */
    private long reqTime;
    /**
     * Holds exactly one view per successful load; null until the first load succeeds.
     */
    private List<View> resultViewList;

    /**
     * Registers under the key "ADHUB_10". If the SDK class is absent, the exception is swallowed
     * and the adapter is simply never registered.
     */
    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-ADHUB-Template", "load");
        try {
            Class.forName("com.beizi.fusion.NativeAd");
            registry.registerClass("ADHUB_" + networkType(), AdhubTemplateAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK object is released and the cached view list is
        // emptied.
        super.destroy();
        if (null != nativeExpressAD) {
            nativeExpressAD.destroy();
        }
        if (null != resultViewList) {
            resultViewList.clear();
        }
    }

    /**
     * Differs from the video adapter's value, so the two adapters register under different keys.
     */
    private static int networkType() {
        return 10;
    }

    @Override
    public void biddingResult(boolean isWin, int price, int winPrice, int lossReason) {

    }

    /**
     * Turns an SDK or local error into ErrorInfo, with ids and code made into strings by
     * concatenation, and hands it to onFailed. Both a null loaded view and onAdFailed end here.
     */
    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-ADHUB-Template", "disposeError: " + new YdError(error.getCode(), error.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + error.getCode();
        errorInfo.msg = error.getMsg();
        onFailed(errorInfo);
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-ADHUB-Template", "handle");
        // When the config is not ready, nothing is reported or requested.
        if (!isConfigDataReady()) return;

        reqTime = DeviceUtil.getBootTime();

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        // A width of zero or less falls back to the device screen width.
        if (width <= 0) {
            width = DeviceUtil.getMobileWidth();
        }
        if (height <= 0) {
            height = 0;
        }

        // The SDK is initialised with the source's app_id before the ad object is built, on every
        // request.
        AdhubAdManagerHolder.init(activityRef.get(), adSource.app_id);
        nativeExpressAD = new NativeAd(activityRef.get(), adSource.tagid, new NativeAdListener() {
            @Override
            public void onAdLoaded(View view) {
                LogcatUtil.d("YdSDK-ADHUB-Template", "onADLoaded");
                // A load that arrives after the timeout is dropped, with no response report and no
                // success callback.
                if (isTimeout) {
                    return;
                }
                if (null == view) {
                    disposeError(new YdError(0, "无模板广告"));
                    return;
                }
                //报告响应时长。
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // A new list replaces the old one, so a repeat load holds only the newest view.
                resultViewList = null;
                resultViewList = new ArrayList<View>();
                resultViewList.add(view);
                onYdAdSuccess(resultViewList);
            }

            @Override
            public void onAdShown() {
                LogcatUtil.d("YdSDK-ADHUB-Template", "onADExposure");
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                // The display is reported even when no listener is attached.
                if (null == listener) {
                    return;
                }
                listener.onAdShow(0);
            }

            @Override
            public void onAdFailed(int errorCode) {
                disposeError(new YdError(errorCode, "onAdFailed"));
            }

            @Override
            public void onAdClick() {
                LogcatUtil.d("YdSDK-ADHUB-Template", "onADClicked");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick(0, "");
            }

            @Override
            public void onAdClosed(View view) {
                // Both close callbacks pass the first stored view to the listener, not the view
                // the SDK supplies.
                if (null != listener) {
                    listener.onClosed(resultViewList.get(0));
                }
            }

            @Override
            public void onAdClosed() {
                if (null != listener) {
                    listener.onClosed(resultViewList.get(0));
                }
                LogcatUtil.d("YdSDK-ADHUB-Template", "onADClosed");
            }
        }, 5000, 1);

        // Height reaches the SDK as 0 when it was not set to a positive value.
        nativeExpressAD.loadAd(width, height);
    }

    @Override
    public void resume() {

    }
}
