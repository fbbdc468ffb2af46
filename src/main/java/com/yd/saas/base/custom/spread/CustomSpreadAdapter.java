/*
 * Base for splash adapters that connect an outside ad network to the SDK. A subclass is registered
 * through load, then the SDK calls handle. handle reports the request and installs mLoadListener
 * and mImpressionListener as bridges to reporting and to the SDK listener. It then passes the
 * network parameters to loadCustomNetworkAd. The subclass reports its outcome through
 * mLoadListener, where success leads to show, and reports display, click and close through
 * mImpressionListener.
 */
package com.yd.saas.base.custom.spread;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.custom.CustomLoadListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.base.widget.JsonUtil;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class CustomSpreadAdapter extends AdViewSpreadAdapter {
    public CustomSplashEventListener mImpressionListener;
    public CustomLoadListener mLoadListener;

    private long requestStartTime;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverParameters, Map<String, Object> localParameters);

    @Override
    public void biddingResult(boolean status, int currentPrice, int nextPrice, int winner) {
    }

    public abstract void show(ViewGroup container);

    /**
     * Appended to the registry key, so a class a.b.MySpread is stored as "a.b.MySpread_7".
     */
    private static final int getRegistryVersion() {
        return 7;
    }

    public static final void load(AdViewAdRegistry mAdRegistry, Class classParam) {
        try {
            LogcatUtil.d("YdSDK-Custom-Spread", "load:" + classParam.getCanonicalName());
            mAdRegistry.registerClass(classParam.getCanonicalName() + "_" + CustomSpreadAdapter.getRegistryVersion(), classParam);
        } catch (Exception e) {
            LogcatUtil.d("YdSDK-Custom-Spread", "load:Exception" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public final void handle() {
        LogcatUtil.d("YdSDK-Custom-Spread", "handle");
        // Both early returns skip reporting and leave the listeners unset, so no load starts.
        if (!isConfigDataReady()) return;
        final Context context = getContext();
        if (context == null) {
            return;
        }
        ReportHelper.getInstance().reportRequest(
                key,
                uuid,
                adSource,
                1
        );
        // Start point for the response time stored on adSource in onAdDataLoaded.
        requestStartTime = System.currentTimeMillis();
        mLoadListener = new CustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
                LogcatUtil.d("YdSDK-Custom-Spread", "onSplashAdSuccessLoad");
                adSource.responseTime = System.currentTimeMillis() - requestStartTime;
                ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                // Passes no view of its own; show receives the group that setAdView hands back.
                setAdView(null, new AdViewLoadListener() {
                    @Override
                    public void AdViewLoad(ViewGroup group) {
                        show(group);
                    }
                });
            }

            @Override
            public void onAdLoadError(String errorCode, String errorMessage) {
                LogcatUtil.d("YdSDK-Custom-Spread", "disposeError, " + errorCode + "___" + errorMessage);
                final ErrorInfo info = new ErrorInfo();
                // Concatenating with an empty string turns the id into text, whatever its type.
                info.adv_id = "" + adSource.adv_id;
                info.tagid = adSource.tagid;
                info.code = errorCode;
                info.msg = errorMessage;
                onFailed(info);
            }
        };
        mImpressionListener = new CustomSplashEventListener() {
            @Override
            public void onSplashAdShow() {
                if (listener != null) {
                    listener.onAdDisplay(adSource);
                }
                ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
            }

            @Override
            public void onSplashAdDismiss() {
                LogcatUtil.d("YdSDK-Custom-Spread", "onADDismissed");
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onSplashAdClicked() {
                LogcatUtil.d("YdSDK-Custom-Spread", "onADClicked");
                ReportHelper.getInstance().reportClick(key, uuid, adSource);
                onYdAdClick("");
            }

            @Override
            public void onDeeplinkCallback(boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context) {
            }
        };
        // The defaults are appId, placeId and appKey from adSource; a non-empty customParameJson
        // replaces them entirely instead of merging with them.
        Map<String, Object> mServerExtras = new HashMap<>();
        mServerExtras.put("appId", adSource.app_id);
        mServerExtras.put("placeId", adSource.tagid);
        mServerExtras.put("appKey", adSource.app_key);
        if (!TextUtils.isEmpty(adSource.customParameJson)) {
            mServerExtras.clear();
            mServerExtras.putAll(JsonUtil.jsonObjectToMap(adSource.customParameJson));
        }
        // Passes the activity rather than the context checked above.
        loadCustomNetworkAd(getActivity(), mServerExtras, adSource.locationMap);
    }

    @Override
    public final void disposeError(YdError error) {
    }

    public RelativeLayout nativeRenderAdView;
}
