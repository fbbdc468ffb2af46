/*
 * Base for template ad adapters. initAdapter keeps the context as a weak Activity reference,
 * copies key, uuid, count and size from the AdViewTemplateManager, and fetches the "_template"
 * listener. Subclasses pass loaded views to onYdAdSuccess, which stores them and calls onSuccess.
 * The AdViewShow handler then hands that list to onReceived, unless the list or listener is null
 * or a failure was already reported. destroy drops the listener, after which the click and show
 * callbacks do nothing.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.manager.AdViewTemplateManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class AdViewTemplateAdapter extends AdViewAdapter {
    public AdViewTemplateListener listener;
    public int adCount;
    public int width;
    public int height;

    private List<View> adViews ;

    @Override
    public void destroy(){
        super.destroy();
        if (listener != null) {
            this.listener = null;
        }
    }
    @Override
    public void initAdapter(Context context, AdViewManager adViewManager, AdSource source) {
        super.initAdapter(context, adViewManager,source);
        // The cast throws ClassCastException if the context is not an Activity.
        this.activityRef = new WeakReference<Activity>((Activity) context);
        this.adSource = source;
        this.key = ((AdViewTemplateManager)this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewTemplateManager)this.adViewManagerReference.get()).uuid;
        this.adCount = ((AdViewTemplateManager)this.adViewManagerReference.get()).adCount;
        this.width = ((AdViewTemplateManager)this.adViewManagerReference.get()).width;
        this.height = ((AdViewTemplateManager)this.adViewManagerReference.get()).height;

        listener = (AdViewTemplateListener) adViewManager.getAdInterface(this.key, "_template");

        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;
                LogcatUtil.d("YdSDK-Template-Adapter", "选取广告准备展示:" + source.typeKey);
                if (listener == null) return;
                // Waits for onYdAdSuccess to store views. An empty list still reaches onReceived.
                if(getAdViews(AdViewTemplateAdapter.this) == null ) return;
                //已回调失败则不再通知
                if (adViewManager != null && adViewManager.isFailedCallBack == true) {
                    return;
                }
                listener.onReceived(getAdViews(AdViewTemplateAdapter.this));
            }
        };
    }

    /** 初始化参数判断 */
    public boolean isConfigDataReady() {
        if (listener == null) {
            LogcatUtil.i("回调监听未初始化");
            return false;
        }
        if(this.activityRef == null){
            this.listener.onAdFailed(new YdError("未能获取到上下文"));
            return false;
        }
        // adCount is read again from the manager here, so a count changed after initAdapter is
        // picked up before loading.
        this.adCount = ((AdViewTemplateManager)this.adViewManagerReference.get()).adCount;
        return true;
    }

    /** 广告加载成功回调 */
    public void onYdAdSuccess(List<View> views) {
        // The views are stored before onSuccess so they are available to AdViewShow.
        this.adViews = views;
        this.onSuccess();
    }
    /**
     * Static accessor for the private list, used by the anonymous handler in initAdapter.
     */
    public static List<View> getAdViews(AdViewTemplateAdapter adapter){
        return adapter.adViews;
    }
    /** 广告位点击回调 */
    public void onYdAdClick(int action, String ydClickId) {
        if (this.listener == null) return;
        this.listener.onAdClick(action,ydClickId);
    }

    public abstract void disposeError(YdError error);
    @Override
    public abstract void handle();
}
