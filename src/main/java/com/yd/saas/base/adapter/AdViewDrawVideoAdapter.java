/*
 * Base for draw video adapters. initAdapter keeps the Activity weakly and copies key, uuid, ad
 * count, mute state and the result flag from the AdViewDrawVideoManager. A subclass hands its
 * loaded ads to onYdAdSuccess, which stores them and enters the shared onSuccess routing. When the
 * manager picks this adapter, the AdSelectShowListener marks the video ready and passes the stored
 * list to the publisher's listener.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewDrawVideoListener;
import com.yd.saas.base.manager.AdViewDrawVideoManager;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 信息流的基类
 */
public abstract class AdViewDrawVideoAdapter extends AdViewAdapter {

    public AdViewDrawVideoListener listener;
    public int adCount;
    private List<YdNativePojo> ads;
    public boolean isVideoReady;
    public boolean isMute = false;


    /**
     * Returns the list stored by onYdAdSuccess, or null before any success.
     */
    static public List getAds(AdViewDrawVideoAdapter adViewDrawVideoAdapter) {
        return adViewDrawVideoAdapter.ads;
    }

    public abstract void disposeError(YdError error);

    @Override
    public void initAdapter(Context context, final AdViewManager adViewManager, final AdSource adSource) {
        super.initAdapter(context, adViewManager, adSource);
        // The context must be an Activity. Any other context throws here, and instantiateAdapter
        // returns null.
        this.activityRef = new WeakReference<>((Activity)context);
        this.adSource = adSource;
        // The manager must be an AdViewDrawVideoManager. The count and mute setting are read once,
        // at creation.
        this.key = ((AdViewDrawVideoManager) adViewManagerReference.get()).key;
        this.uuid = ((AdViewDrawVideoManager) adViewManagerReference.get()).uuid;
        this.adCount  = ((AdViewDrawVideoManager) adViewManagerReference.get()).adCount;
        this.isMute  = ((AdViewDrawVideoManager) adViewManagerReference.get()).isMute();
        this.isResultReturn = ((AdViewDrawVideoManager) adViewManagerReference.get()).isResultReturn;
        // The publisher listener is looked up by key with the "_draw_video" suffix.
        this.listener = (AdViewDrawVideoListener) adViewManager.getAdInterface(key,"_draw_video");
        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;
                LogcatUtil.d("YdSDK-DrawVideo-Adapter", "选取广告准备展示:"+adSource.typeKey);
                // The adapter is marked ready as soon as it is selected, even if nothing is
                // delivered below.
                isVideoReady = true;
                //当前请求的广告
                if (listener != null || getAds(AdViewDrawVideoAdapter.this) != null) {
                    // Delivery needs a listener and no earlier failure callback from the manager.
                    if (adViewManager != null && adViewManager.isFailedCallBack) {
                        return;
                    }
                    if (listener == null) {
                        return;
                    }
                    listener.onAdViewLoaded(getAds(AdViewDrawVideoAdapter.this));
                }
            }
        };
    }

    public void onYdAdSuccess(List<YdNativePojo> ads) {
        // The ads are stored before onSuccess because selection inside onSuccess reads them
        // through getAds.
        this.ads = ads;
        this.onSuccess();
    }

    //点击回调
    public void onYdAdClick(int position){
        if (null == listener) {
            return;
        }
        listener.onAdClick(position);
    }

    /**
     * Only checks that an activity reference exists; the activity it points to may already have
     * been collected. A missing listener is logged, a missing reference is reported to the
     * listener, and a missing adSource returns false silently.
     */
    public boolean isConfigDataReady() {

        if (null == listener) {
            LogcatUtil.e("回调监听未初始化");
            return false;
        }
        if (null == this.activityRef) {
            listener.onAdFailed(new YdError("未能获取到上下文"));
            return false;
        }
        if (null == adSource) {
            return false;
        }
        return true;
    }


    //激励播放
    public void showRewardVideo() {

    }

    /**
     * True once this adapter has been selected for display.
     */
    public boolean isVideoReady() {
        return isVideoReady;
    }

}
