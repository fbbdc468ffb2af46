/*
 * Template adapter, registered under "QTT_10", that requests a native ad and lets the SDK render
 * it into a FrameLayout created here. The container is passed to onYdAdSuccess as a one-element
 * list. resultViewList is shared by the load callback, the exposure listener and destroy.
 * Exposure, click and close events become reports and listener calls. Load failures and a null
 * request object go through disposeError to onFailed.
 */
package com.yd.saas.qtt;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewTemplateAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 趣头条模板自渲染
 */
public class QttTemplateAdapter extends AdViewTemplateAdapter {
    public static final String TAG = "QttTemplateAdapter";

    private static int networkType() {
        return 10;
    }

    /**
     * Probes for the SDK entry class and registers only if it loads; a missing class is ignored
     * without logging.
     */
    public static void load(AdViewAdRegistry registry) {
        LogcatUtil.d("YdSDK-QTT-Template", "load");
        try {
            Class.forName("com.qumeng.advlib.api.AiClkAdManager");
            registry.registerClass("QTT_" + networkType(), QttTemplateAdapter.class);
        } catch (ClassNotFoundException e) {
        }
    }

    private long reqTime;
    /**
     * Rebuilt on every successful load to hold the single rendered container; destroy empties it.
     */
    private List<View> resultViewList;


    @Override
    public void resume() {
    }

    @Override
    public void biddingResult(boolean isWin, int winnerPrice, int priceLevel, int lossFeedbackReason) {
    }


    @Override
    public void destroy() {
        // The base class is torn down before the result list is emptied.
        super.destroy();
        if (resultViewList != null) {
            resultViewList.clear();
        }
    }

    /**
     * Copies the ad source ids and the error code and message into an ErrorInfo for onFailed.
     */
    @Override
    public void disposeError(YdError error) {
        LogcatUtil.d("YdSDK-QTT-Template", "disposeError: " + new YdError(error.getCode(), error.getMsg()));

        ErrorInfo info = new ErrorInfo();
        info.adv_id = adSource.adv_id + "";
        info.tagid = adSource.tagid;
        info.code = error.getCode() + "";
        info.msg = error.getMsg();
        onFailed(info);
    }

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-QTT-Template", "handle");
        if (!isConfigDataReady()) {
            return;
        }

        // Here the timestamp is taken before the request report and SDK init, so both of those
        // count toward the response time.
        reqTime = DeviceUtil.getBootTime();

        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        // The SDK is initialised with the activity held by activityRef rather than a general
        // context.
        QttAdManagerHolder.init(activityRef.get());

        AdRequestParam.ADLoadListener requestListener = new AdRequestParam.ADLoadListener() {
            @Override
            public void onADLoaded(IMultiAdObject adModel) {
                LogcatUtil.d("YdSDK-QTT-Template", "onNativeAdLoad");
                // As in the other adapters, the response is reported before a null ad is turned
                // into error 110.
                adSource.responseTime = DeviceUtil.getBootTime() - reqTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                if (adModel == null) {
                    disposeError(new YdError(110, "未能获取到广告信息"));
                    return;
                }
                // Under client-side bidding the returned eCPM overwrites the configured price.
                if (adSource.isC2SBidAd) {
                    adSource.price = adModel.getECPM();
                }
                // A new list replaces any earlier one, so each load hands over only its own view.
                resultViewList = new ArrayList<>();
                // Built on the current activity; bindView then lets the SDK render the ad inside
                // it and attach the event listener.
                final FrameLayout view = new FrameLayout(getActivity());
                adModel.bindView(view, new AdRequestParam.ADInteractionListener() {
                    @Override
                    public void onADExposed() {
                        LogcatUtil.d("YdSDK-QTT-Template", "onADExposure");
                        // The display is reported first, and onAdShow fires only when both a
                        // listener and the result list exist.
                        ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
                        if (listener != null && resultViewList != null) {
                            listener.onAdShow(0);
                        }
                    }

                    @Override
                    public void onAdClick() {
                        LogcatUtil.d("YdSDK-QTT-Template", "onADClicked");
                        // The click report is sent before onYdAdClick notifies the base class,
                        // with index 0 for the single view.
                        ReportHelper.getInstance().reportClick(key, uuid, adSource);
                        onYdAdClick(0, "");
                    }

                    @Override
                    public void onAdClose(Bundle bundle) {
                        if (listener != null) {
                            // The same container that was delivered is passed back, so the caller
                            // can identify which view to remove.
                            listener.onClosed(view);
                        }
                        LogcatUtil.d("YdSDK-QTT-Template", "onADClosed");
                    }

                    @Override
                    public void onAdFailed(String s) {

                    }
                });
                // The container is added after bindView, so the delivered list holds an already
                // bound view.
                resultViewList.add(view);
                onYdAdSuccess(resultViewList);

            }

            @Override
            public void onAdFailed(String s) {
                // Load failures carry only the SDK message, so the error is built without an
                // explicit code.
                disposeError(new YdError("loadNativeAd，onError: " + s));
            }
        };

        // ad type 3: native
        AdRequestParam mAdRequestParam = new AdRequestParam.Builder()
                .adslotID(adSource.tagid)
                .adType(3)
                .adLoadListener(requestListener)
                .build();

        // A null request object is treated like a null ad and reported as code 110.
        IMultiAdRequest mMultiAdRequest = AiClkAdManager.getInstance().createAdRequest();
        if (mMultiAdRequest != null) {
            mMultiAdRequest.invokeADV(mAdRequestParam);
        } else {
            disposeError(new YdError(110, "未能获取到广告信息"));
        }
        LogcatUtil.d("YdSDK-QTT-Template", "load");
    }


}
