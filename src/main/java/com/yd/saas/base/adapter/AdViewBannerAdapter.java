/*
 * Base for banner adapters. initAdapter copies key, uuid, size and the result flag from the
 * AdViewBannerManager and stores the application context, keeping any Activity it was given in a
 * weak reference. A subclass hands its loaded View to onYdAdSuccess, which stores it and enters
 * the shared onSuccess routing. When the manager later picks this adapter, the
 * AdSelectShowListener passes that View to the publisher's banner listener.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.manager.AdViewBannerManager;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * banner基类
 */
public abstract class AdViewBannerAdapter extends AdViewAdapter {
	public float width,height;
	public AdViewBannerListener listener;
	private View adView;

	public static View getAdView(AdViewBannerAdapter adViewBannerAdapter) {
		return adViewBannerAdapter.adView;
	}

	/**
	 * If no context was stored, the error goes to the subclass through disposeError, but null is
	 * still returned.
	 */
	public Context getContext() {
		if (this.contextReference == null) {
			disposeError(new YdError("context is null"));
		}
		return this.contextReference;
	}

	@Override
	public void initAdapter(Context context, AdViewManager adViewManager,AdSource adSource) {
		super.initAdapter(context, adViewManager,adSource);
		// An Activity is kept only weakly, and the application context is stored in its place.
		if(context instanceof Activity){
			this.activityRef = new WeakReference<>((Activity) context);
			context = context.getApplicationContext();
		}
		this.contextReference = context;
		this.adSource = adSource;
		// The manager must be an AdViewBannerManager. A failed cast is caught by
		// instantiateAdapter, which then returns null.
		this.key = ((AdViewBannerManager) adViewManagerReference.get()).key;
		this.uuid = ((AdViewBannerManager) adViewManagerReference.get()).uuid;
		this.width = ((AdViewBannerManager) adViewManagerReference.get()).width;
		this.height = ((AdViewBannerManager) adViewManagerReference.get()).height;
		this.isResultReturn = ((AdViewBannerManager) adViewManagerReference.get()).isResultReturn;

		// The publisher listener is looked up by key with the "_banner" suffix.
		this.listener = (AdViewBannerListener) adViewManager.getAdInterface(key,"_banner");
		mListener = new AdSelectShowListener() {
			@Override
			public void AdViewShow() {
				LogcatUtil.d("YdSDK-Banner-Adapter", "选取广告准备展示:"+AdViewBannerAdapter.this.adSource.typeKey);
				isSelectShowAd = true;
				//当前请求的广告
				if (listener != null&&getAdView(AdViewBannerAdapter.this) != null) {
					// Once the manager has already reported a failure to the publisher, a late
					// selection does not deliver a banner.
					if (adViewManager != null && adViewManager.isFailedCallBack) {
						return;
					}


					listener.onReceived(getAdView(AdViewBannerAdapter.this));
				}
			}
		};
	}

	//广告加载成功回调
	public void onYdAdSuccess(View view) {
		// The view is stored before onSuccess because selection can happen inside onSuccess and
		// reads it through getAdView.
		this.adView = view;
		this.onSuccess();
	}

	//Banner点击回调
	public void onYdAdClick(String tag){
		if (null == listener) {
			return;
		}
		listener.onAdClick(tag);
	}

	//Banner数据不完整
	public abstract void disposeError(YdError error);

	/**
	 * A missing listener is only logged. A missing context is reported to the listener. A missing
	 * adSource returns false silently.
	 */
	public boolean isConfigDataReady() {
		if (null == listener) {
			LogcatUtil.i("回调监听未初始化");
			return false;
		}
		if (null == contextReference) {
			listener.onAdFailed(new YdError("未能获取到上下文"));
			return false;
		}
		if (null == adSource) {
			return false;
		}
		return true;
	}


}
