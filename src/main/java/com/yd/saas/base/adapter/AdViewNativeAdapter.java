/*
 * Base for native ad adapters. initAdapter stores the application context, keeps an Activity only
 * weakly, and copies count, size, manual-report, logo, sound and stream flags from the
 * AdViewNativeManager. It also fetches the "_native" listener. Subclasses hand loaded items to
 * onADLoadedCb, which stores them and calls onSuccess. The AdViewShow handler later passes that
 * list to onAdDisplay, unless the list or listener is null or the manager has already reported
 * failure. Sound and video playback hooks are left to subclasses.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.manager.AdViewNativeManager;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class AdViewNativeAdapter extends AdViewAdapter{
    public AdViewNativeListener listener;
    public int adCount;
    public int width;
    public int height;

    public boolean isManualReport;
    public boolean showLogo;
    public boolean isSoundEnable;
    public boolean isTTStreamAd;

    /**
     * Static accessor for the private list, used by the anonymous handler in initAdapter. Returns
     * null until onADLoadedCb runs.
     */
    public static List<YdNativePojo> getNativePojos(AdViewNativeAdapter adapter) {
        return adapter.nativePojos;
    }

    private List<YdNativePojo> nativePojos;

    @Override
    public void initAdapter(Context contextReference, AdViewManager adViewManager, AdSource source) {
        super.initAdapter(contextReference, adViewManager,source);
        // An Activity is kept only through activityRef and is replaced by its application context,
        // so contextReference does not hold the Activity itself.
        if (contextReference instanceof Activity) {
            this.activityRef = new WeakReference<Activity>((Activity)contextReference);
            contextReference = contextReference.getApplicationContext();
        }
        this.contextReference = contextReference;
        this.adSource = source;
        this.key = ((AdViewNativeManager)this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewNativeManager)this.adViewManagerReference.get()).uuid;
        this.adCount = ((AdViewNativeManager)this.adViewManagerReference.get()).adCount;
        this.width = ((AdViewNativeManager)this.adViewManagerReference.get()).width;
        this.height = ((AdViewNativeManager)this.adViewManagerReference.get()).height;
        this.isManualReport = ((AdViewNativeManager)this.adViewManagerReference.get()).isManualReport;
        this.showLogo = ((AdViewNativeManager)this.adViewManagerReference.get()).showLogo;
        this.isSoundEnable = ((AdViewNativeManager)this.adViewManagerReference.get()).soundEnable;
        this.isTTStreamAd = ((AdViewNativeManager)this.adViewManagerReference.get()).isTTStreamAd;

        listener = (AdViewNativeListener) adViewManager.getAdInterface(this.key, "_native");

        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;
                LogcatUtil.d("YdSDK-Native-Adapter", "选取广告准备展示:" + source.typeKey);
                if (listener == null) return;
                // Nothing is shown until onADLoadedCb has stored a list. An empty list still goes
                // through to onAdDisplay.
                if(getNativePojos(AdViewNativeAdapter.this) == null ) return;
                //已回调失败则不再通知
                if (adViewManager != null && adViewManager.isFailedCallBack == true) {
                    return;
                }
                listener.onAdDisplay(getNativePojos(AdViewNativeAdapter.this));
            }
        };
    }

    /**
     * Unlike the full video, interstitial and template adapters, this checks contextReference
     * rather than activityRef. It also reports onAdFailed when adSource is missing.
     */
    public boolean isConfigDataReady() {
        if (listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return false;
        }
        if(this.contextReference == null){
            this.listener.onAdFailed(new YdError("未能获取到上下文"));
            return false;
        }
        if (this.adSource == null) {
            this.listener.onAdFailed(new YdError("未能获取到广告主信息"));
            return false;
        }
        return true;
    }
    public abstract void disposeError(YdError error);

    public void onADLoadedCb(List<YdNativePojo> pojos) {
        // The list is stored before onSuccess so it is in place for AdViewShow, which returns
        // early on null.
        this.nativePojos = pojos;
        this.onSuccess();
    }

    public void onYdAdClick() {
        if (listener ==null) return;
    }
    /**设置音频*/
    public void setSoundEnable(boolean soundEnable) {
        // Delegates to the subclass's soundControl. isSoundEnable is not updated here.
        this.soundControl(soundEnable);
    }

    public Context getContext(){
        // Reports through disposeError but still returns null, so callers must check the result.
        if(contextReference == null){
            disposeError(new YdError("context is null"));
        }
        return contextReference;
    }

    public abstract void soundControl(boolean soundEnable);

    public void startVideo(){}
    public void stopVideo(){}

    public void pauseVideo(){}

    public void resumeVideo(){}
}
