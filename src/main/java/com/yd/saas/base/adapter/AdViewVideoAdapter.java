/*
 * Base for rewarded-video adapters. initAdapter copies the request settings from the owning video
 * manager, looks up the app's video listener and installs a selection callback that marks the
 * video ready and reports it. Subclasses supply getVideoReady and disposeError. isVideoReady asks
 * the subclass to refresh the flag before reading it, and the onYd helpers pass on clicks, success
 * and the result-returned state.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.manager.AdViewVideoManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

/**
 * desc   : 激励视频
 */
public abstract class AdViewVideoAdapter extends AdViewAdapter  {
    /**
     * Null when no video listener was registered under the key; the methods here check for that
     * before calling it.
     */
    public AdViewVideoListener listener;
    public boolean isMute = false;
    public int adCount;
    public boolean isVideoReady;
    public boolean isExpress;
    public boolean isServerCheck = false;


    @Override
    public void initAdapter(Context context, AdViewManager adViewManager, AdSource adSource) {
        super.initAdapter(context, adViewManager, adSource);
        // The context must be an Activity, or this cast throws. The manager reference must also
        // still be live, because the reads below dereference it without a check.
        activityRef = new WeakReference<>((Activity) context);
        this.adSource = adSource;
        key = ((AdViewVideoManager) adViewManagerReference.get()).key;
        uuid = ((AdViewVideoManager) adViewManagerReference.get()).uuid;
        adCount = ((AdViewVideoManager) adViewManagerReference.get()).adCount;
        isExpress = ((AdViewVideoManager) adViewManagerReference.get()).isExpress;
        isMute = ((AdViewVideoManager) adViewManagerReference.get()).isMute();
        isResultReturn = ((AdViewVideoManager) adViewManagerReference.get()).isResultReturn;
        listener = (AdViewVideoListener) adViewManager.getAdInterface(key, "_video");
        //为了在成功请求时通知已准备好视频
        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;
                LogcatUtil.d("YdSDK-Video-Adapter", "选取广告准备展示:" + adSource.typeKey);
                isVideoReady = true;
                // Readiness is recorded before these checks, so isVideoReady reports true even
                // when no callback is sent, for example after the manager has already reported
                // failure.
                if (listener == null) return;
                if (adViewManager != null && adViewManager.isFailedCallBack) return;
                listener.onVideoPrepared();
            }
        };
    }

    //判断其他必传数据是否已准备好
    public boolean isConfigDataReady() {
        if (listener == null ) {
            LogcatUtil.e("回调监听未初始化");
            return false;
        }
        // Only this branch reports a failure to the listener; activityRef is null only if
        // initAdapter has not run.
        if (activityRef == null) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return false;
        }
        if (adSource == null) {
            return false;
        }
        return true;
    }
    public boolean isVideoReady(){
        getVideoReady();
        return isVideoReady;
    }
    public void onYdAdClick(String fromUrl){
        if (listener == null) return;
        listener.onAdClick(fromUrl);
    }
    public void onYdAdSuccess(){
        onSuccess();
    }
    public void onYdAdResultReturn(){
        if (null == adViewManagerReference.get()) return;
        ((AdViewVideoManager) adViewManagerReference.get()).isResultReturn = true;
    }



    public abstract void disposeError(YdError ydError);
    public abstract  void getVideoReady();
    public void showRewardVideo(){};

}
