/*
 * Base for interstitial adapters whose network loading is written in a subclass. handle reports
 * the request, then builds a load listener and an event listener that turn the subclass's
 * callbacks into SDK reports and callbacks. It then assembles the server extras and calls
 * loadCustomNetworkAd. The subclass must call back through mLoadListener and
 * mImpressionEventListener, which are set only once handle has run. Showing is forwarded to the
 * abstract show methods.
 */
package com.yd.saas.base.custom.Interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.custom.CustomLoadListener;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.base.widget.JsonUtil;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class CustomInterstitialAdapter extends AdViewInterstitialAdapter {

    private long requestTime;
	public CustomLoadListener mLoadListener;
	public CustomInterstitialEventListener mImpressionEventListener;

	private final static int getVersion(){
		return 2;
	}

	public final static void load(AdViewAdRegistry registry, Class loader){
		try {
			LogcatUtil.d("YdSDK-Custom-Interstitial", "load:" + loader.getCanonicalName());
			// Registers the loader under its canonical name plus the version, for example
			// a.b.MyAd_2. Any failure is logged and swallowed.
			registry.registerClass(loader.getCanonicalName()+"_"+getVersion(), loader);
		} catch(Exception e) {
			LogcatUtil.d("YdSDK-Custom-Interstitial", "load:Exception" + e.getMessage());
			e.printStackTrace();
		}
	}

	@Override
	public final void handle(){
		LogcatUtil.d("YdSDK-Custom-Interstitial", "handle");

		if (!isConfigDataReady()) {
            return;
        }
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, 1);
        requestTime = System.currentTimeMillis();

		mLoadListener = new CustomLoadListener() {
			@Override
			public void onAdDataLoaded() {
				LogcatUtil.d("YdSDK-Custom-Interstitial", "onSplashAdSuccessLoad");

				// Load latency is measured from handle: a request at 10000 ms and data at 10350 ms
				// give 350.
				adSource.responseTime = System.currentTimeMillis()-requestTime;
				ReportHelper.getInstance().reportResponse(key, uuid, adSource);

				onYdAdSuccess();
			}

			@Override
			public void onAdLoadError(String code, String msg) {
				LogcatUtil.d("YdSDK-Custom-Interstitial", "disposeError, "+code+"___"+msg);

				ErrorInfo errorInfo = new ErrorInfo();
				// adv_id is converted to a string for ErrorInfo, while the subclass's code and
				// message pass through unchanged.
				errorInfo.adv_id = String.valueOf(adSource.adv_id);
				errorInfo.tagid = adSource.tagid;

				errorInfo.code = code;
				errorInfo.msg = msg;
				onFailed(errorInfo);
			}
		};

		mImpressionEventListener = new CustomInterstitialEventListener() {
			@Override
			public void onInterstitialAdClicked() {
				ReportHelper.getInstance().reportClick(key, uuid, adSource);
				onYdAdClick("");
			}

			@Override
			public void onInterstitialAdShow() {
				// Display is reported even when no listener is attached; only the callback is
				// skipped.
				ReportHelper.getInstance().reportDisplay(key, uuid, adSource);
				if(listener == null){
					return;
				}
				listener.onAdDisplay();
			}

			@Override
			public void onInterstitialAdClose() {
				if(listener == null){
					return;
				}
				listener.onAdClosed();
			}
		};

		HashMap<String,Object> tmpMap = new HashMap<>();
		tmpMap.put("appId", adSource.app_id);
		tmpMap.put("placeId", adSource.tagid);
		tmpMap.put("appKey", adSource.app_key);
		// Non-empty custom JSON replaces the three defaults entirely rather than adding to them.
		if (!TextUtils.isEmpty(adSource.customParameJson)){
			tmpMap.clear();
			tmpMap.putAll(JsonUtil.jsonObjectToMap(adSource.customParameJson));
		}
		loadCustomNetworkAd(getActivity(), tmpMap,adSource.locationMap);
	}

	public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras);

	@Override
	public final void disposeError(YdError ydError) {
	}

	@Override
	public final void showInterstitialAd(Activity activity) {
		show(activity);
	}

	@Override
	public final void showInterstitialAd() {
		show();
	}

	/**
	 * Does nothing by default; subclasses may override it to act on bidding outcomes.
	 */
	@Override
	public void biddingResult(boolean success, int myPrice, int winPrice, int winUser) {

	}

	public abstract void show(Activity activity);

	public abstract void show();

}
