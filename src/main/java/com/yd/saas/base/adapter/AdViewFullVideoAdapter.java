/*
 * Base for full-screen video adapters. initAdapter copies key, uuid, ad count, mute flag and
 * isResultReturn from the AdViewFullVideoManager behind adViewManagerReference. It then fetches
 * the "_full_video" listener for that key and installs an AdViewShow handler that marks the video
 * ready and reports onVideoPrepared. Subclasses implement disposeError, call onYdAdSuccess when
 * their load succeeds and call onYdAdClick to forward clicks. isConfigDataReady is the check run
 * before loading.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewFullVideoListener;
import com.yd.saas.base.manager.AdViewFullVideoManager;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

public abstract class AdViewFullVideoAdapter extends AdViewAdapter{
    /** 广告加载数量 */
    public int adCount;
    public AdViewFullVideoListener listener;

    public boolean isMute = false;
    /**
     * AdViewShow sets this to true even when the listener is missing or a failure was already
     * reported.
     */
    public boolean isVideoReady;

    @Override
    public void initAdapter(Context context, AdViewManager adViewManager, AdSource source) {
        super.initAdapter(context, adViewManager, source);

        // The context is cast to Activity without a check, so a context that is not an Activity
        // throws ClassCastException here.
        this.activityRef = new WeakReference<Activity>((Activity) context);
        this.adSource = source;
        this.key = ((AdViewFullVideoManager)this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewFullVideoManager)this.adViewManagerReference.get()).uuid;
        this.adCount = ((AdViewFullVideoManager)this.adViewManagerReference.get()).adCount;
        this.isMute = ((AdViewFullVideoManager)this.adViewManagerReference.get()).isMute();
        this.isResultReturn = ((AdViewFullVideoManager)this.adViewManagerReference.get()).isResultReturn;

        // The lookup runs after key is copied because it uses key. The result may be null, and the
        // callbacks below check for that.
        listener = (AdViewFullVideoListener) adViewManager.getAdInterface(this.key, "_full_video");

        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;
                LogcatUtil.d("YdSDK-FullVideo-Adapter", "选取广告准备展示:" + source.typeKey);
                isVideoReady = true;
                if (listener ==null) return;
                //已回调失败则不再通知
                if (adViewManager != null && adViewManager.isFailedCallBack == true) {
                    return;
                }
                listener.onVideoPrepared();
            }
        };

    }

    /** 播放视频 */
    public void showRewardVideo(){}

    /**
     * Returns false with no callback when the listener is null. Reports onAdFailed when
     * activityRef is null. Returns false without reporting anything when adSource is null.
     */
    public boolean isConfigDataReady() {
        if (listener == null) {
            LogcatUtil.e("回调监听未初始化");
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

    public void onYdAdSuccess() {
        this.onSuccess();
    }
    public abstract void disposeError(YdError error);

    public void onYdAdClick(String ydClickId) {
        if (listener ==null) return;
        this.listener.onAdClicked();
    }
    public boolean isVideoReady(){return isVideoReady;}
}
