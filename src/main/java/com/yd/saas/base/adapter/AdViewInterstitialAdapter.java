/*
 * Base for interstitial adapters. initAdapter keeps an Activity context only through a weak
 * reference, stores its application context, and copies key, uuid, size and isResultReturn from
 * the AdViewInterstitialManager. It also fetches the "_interstitial" listener. Its AdViewShow
 * handler marks the result as returned and calls onAdReady, unless the manager has already
 * reported failure. Subclasses supply disposeError and the show methods, and call onYdAdSuccess
 * and onYdAdClick from their own SDK callbacks.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.manager.AdViewInterstitialManager;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

public abstract class AdViewInterstitialAdapter extends AdViewAdapter {
    public AdViewInterstitialListener listener;
    public int width;
    public int height;
    public ViewGroup viewGroup;
    public boolean isIntersReady;

    @Override
    public void initAdapter(Context contextReference, AdViewManager adViewManager, AdSource source){
        super.initAdapter(contextReference, adViewManager,source);
        // Only an Activity sets activityRef here, and its application context goes into
        // contextReference so that strong field does not point at the Activity. With any other
        // context, activityRef is left as it was, and isConfigDataReady fails if it is null.
        if (contextReference instanceof Activity) {
            this.activityRef = new WeakReference<Activity>((Activity)contextReference);
            contextReference = contextReference.getApplicationContext();
        }
        this.contextReference = contextReference;
        this.adSource = source;
        this.key = ((AdViewInterstitialManager)this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewInterstitialManager)this.adViewManagerReference.get()).uuid;
        this.width = ((AdViewInterstitialManager)this.adViewManagerReference.get()).width;
        this.height = ((AdViewInterstitialManager)this.adViewManagerReference.get()).height;
        this.isResultReturn = ((AdViewInterstitialManager)this.adViewManagerReference.get()).isResultReturn;

        listener = (AdViewInterstitialListener) adViewManager.getAdInterface(this.key, "_interstitial");

        this.mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;
                LogcatUtil.d("YdSDK-Interstitial-Adapter", "选取广告准备展示:" + source.typeKey);
                if (listener == null) return;
                //已回调失败则不再通知
                if (adViewManager != null && adViewManager.isFailedCallBack == true) {
                    return;
                }
                // This line is reached only when a listener exists and no failure was reported, so
                // a skipped notification leaves isResultReturn unchanged.
                isResultReturn = true;
                listener.onAdReady();
            }
        };
    }

    /** 显示插屏广告 */
    public void showInterstitialAd(){}
    public void showInterstitialAd(Activity activity){}

    public boolean isConfigDataReady() {
        if (listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return false;
        }
        if(this.activityRef == null){
            this.listener.onAdFailed(new YdError("未能获取到上下文"));
            return false;
        }
        if (this.adSource == null) {
            return false;
        }
        return true;
    }

    public Context getContext(){
        if(contextReference == null){
            // disposeError is called but null is still returned, so callers must handle a null
            // context.
            disposeError(new YdError("context is null"));
        }
        return contextReference;
    }

    public void onYdAdSuccess() {
        this.onSuccess();
    }
    public abstract void disposeError(YdError error);

    public void onYdAdClick(String ydClickId) {
        if (this.listener ==null) return;
        this.listener.onAdClick(ydClickId);
    }
    /** 获取广告价格 */
    public int getEcpm() {
        // A positive price wins, otherwise the bid floor is used. For example, price 0 with
        // bidfloor 50 gives 50, and price 120 gives 120. A null adSource gives 0.
        int ecpm = 0;
        if (adSource != null) {
            ecpm = adSource.price;
            if (ecpm <= 0) {
                ecpm = adSource.bidfloor;
            }
        }
        return ecpm;
    }

    public boolean isIntersReady(){return isIntersReady;}

    public boolean keyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
