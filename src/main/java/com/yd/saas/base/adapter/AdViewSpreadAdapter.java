/*
 * Base for splash ad adapters, with two display paths. initAdapter copies key, uuid,
 * isResultReturn, the SpreadLoadListener, accepted size, screen percentage, the ad ViewGroup and
 * its parent container from the AdViewSpreadManager, and fetches the "_spread" listener.
 * Subclasses call setAdView with their rendered view, which stores it and calls onSuccess. The
 * AdViewShow handler then calls showAd with the stored view and load listener. When a
 * SpreadLoadListener is set, showAd hands the caller a SpreadAd to place. Otherwise it asks the
 * manager to load and fills viewGroup directly.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.yd.saas.base.interfaces.AdViewSpreadInnerListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.base.manager.AdViewManager;
import com.yd.saas.base.manager.AdViewSpreadManager;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.lang.ref.WeakReference;

public abstract class AdViewSpreadAdapter extends AdViewAdapter {
    public ViewGroup viewGroup;
    /**
     * Set only by setAdView, and read through the static getters by the AdViewShow handler.
     */
    private View adView;
    private AdViewLoadListener adViewLoadListener;

    /**
     * Taken from the manager's parentADViewGroup. SpreadAd.show moves it into the caller's
     * container.
     */
    private ViewGroup parentContainer;

    public SpreadLoadListener spreadLoadListener;
    public int[] acceptedSize;
    public float screenPercentage = 1;
    public AdViewSpreadInnerListener listener;
    public boolean isResultReturn;

    public static ViewGroup getParentContainer(AdViewSpreadAdapter adViewSpreadAdapter) {
        return adViewSpreadAdapter.parentContainer;
    }

    public static AdViewLoadListener getAdViewLoadListener(AdViewSpreadAdapter adViewSpreadAdapter) {
        return adViewSpreadAdapter.adViewLoadListener;
    }

    public static View getAdView(AdViewSpreadAdapter adViewSpreadAdapter) {
        return adViewSpreadAdapter.adView;
    }

    @Override
    public void initAdapter(Context contextReference, AdViewManager adViewManager, AdSource adSource) {
        super.initAdapter(contextReference, adViewManager, adSource);
        // contextReference keeps the context as passed, not the application context. An Activity
        // is also stored weakly in activityRef.
        this.contextReference = contextReference;
        if (contextReference instanceof Activity) {
            this.activityRef = new WeakReference<Activity>((Activity)contextReference);
        }
        this.adSource = adSource;
        this.key = ((AdViewSpreadManager)this.adViewManagerReference.get()).key;
        this.uuid = ((AdViewSpreadManager)this.adViewManagerReference.get()).uuid;
        this.isResultReturn = ((AdViewSpreadManager)this.adViewManagerReference.get()).isResultReturn;

        listener = (AdViewSpreadInnerListener) adViewManager.getAdInterface(this.key, "_spread");

        spreadLoadListener = ((AdViewSpreadManager)this.adViewManagerReference.get()).getSpreadLoadListener();
        this.acceptedSize = ((AdViewSpreadManager)this.adViewManagerReference.get()).getAcceptedSize();
        this.screenPercentage = ((AdViewSpreadManager)this.adViewManagerReference.get()).screenPercentage;
        this.viewGroup = ((AdViewSpreadManager)this.adViewManagerReference.get()).viewGroup;
        this.parentContainer = ((AdViewSpreadManager)this.adViewManagerReference.get()).parentADViewGroup;

        mListener = new AdSelectShowListener() {
            @Override
            public void AdViewShow() {
                isSelectShowAd = true;
                //已回调失败则不再展示
                if (adViewManager != null && adViewManager.isFailedCallBack == true) {
                    return;
                }
                // Uses the view and load listener saved by setAdView. Either may be null.
                showAd(getAdView(AdViewSpreadAdapter.this), getAdViewLoadListener(AdViewSpreadAdapter.this));
            }
        };
    }

    /**
     * The parameter listener shadows the field of the same name, so every listener call in this
     * method goes to the AdViewLoadListener, not to the AdViewSpreadInnerListener.
     */
    public void showAd(View adView, AdViewLoadListener listener) {
        LogcatUtil.d("YdSDK-Spread-Adapter","showAd:" + (spreadLoadListener!=null));
        if (spreadLoadListener!=null) {
            spreadLoadListener.onADLoaded(new SpreadLoadListener.SpreadAd(){
                @Override
                public int getEcpm(){
                    // A positive price is returned, otherwise the bid floor. For example, price 0
                    // with bidfloor 80 gives 80.
                    return adSource.price > 0 ? adSource.price : adSource.bidfloor;
                }

                @Override
                public void show(final ViewGroup container){
                    try {
                        LogcatUtil.d("YdSDK-Spread-Adapter", "spreadLoadListener show:" + ((container == null || viewGroup == null || parentContainer == null) ? true: false));
                        // All three views must exist. Otherwise disposeError reports "ad container
                        // is null".
                        if (container != null && viewGroup != null && parentContainer != null) {
                            ViewGroup adContainer = (ViewGroup) parentContainer.getParent();
                            if (adContainer != null) {
                                // A View may have only one parent, so parentContainer is detached
                                // first. Without this, addView would throw IllegalStateException.
                                adContainer.removeView(parentContainer);
                            }
                            LogcatUtil.d("YdSDK-Spread-Adapter", "viewGroup view:" + ((adView!=null)?true:false));
                            if (adView != null) {
                                viewGroup.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            }
                            container.addView(parentContainer);
                            LogcatUtil.d("YdSDK-Spread-Adapter", "container.addView");
                            if (listener != null) {
                                listener.AdViewLoad(viewGroup);
                                LogcatUtil.d("YdSDK-Spread-Adapter", "viewGroup addView");
                            }
                            return;
                        }
                        disposeError(new YdError("ad container is null"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        disposeError(new YdError(e.getMessage()));
                    }
                }
            });
        }else{
            LogcatUtil.d("YdSDK-Spread-Adapter","viewGroup:"+(viewGroup==null?true:false));
            // Without a target group nothing is shown, and loadSplashAd is not called.
            if (viewGroup == null) {
                return;
            }
            ((AdViewSpreadManager)this.adViewManagerReference.get()).loadSplashAd();
            // With a view, viewGroup is cleared and filled with it, and the load listener is not
            // called. Without a view, the load listener alone handles the group.
            if (adView!=null) {
                viewGroup.removeAllViews();
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                viewGroup.addView(adView, adParams);
                LogcatUtil.d("YdSDK-Spread-Adapter","viewGroup addView");
            }else if (listener != null) {
                listener.AdViewLoad(viewGroup);
                LogcatUtil.d("YdSDK-Spread-Adapter","viewGroup AdViewLoad");
            }
        }
    }

    public boolean isConfigDataReady() {
        if (listener == null) {
            LogcatUtil.e("回调监听未初始化");
            return false;
        }
        if(this.contextReference==null){
            this.listener.onAdFailed(new YdError("未能获取到上下文"));
            return false;
        }
        if (this.adSource == null) {
            this.listener.onAdFailed(new YdError("未能获取到广告配置"));
            return false;
        }
        return true;
    }

    /**
     * Like the interstitial and native adapters, this reports through disposeError yet still
     * returns null.
     */
    public Context getContext(){
        if(contextReference == null){
            disposeError(new YdError("context is null"));
        }
        return contextReference;
    }

    public void onYdAdClick(String ydClickId) {
        if (this.listener ==null) return;
        this.listener.onAdClick(ydClickId);
    }
    public void setSoundEnable(boolean soundEnable) {}
    @Override
    public void destroy() {
        super.destroy();
        if (spreadLoadListener != null) {
            spreadLoadListener = null;
        }
    }
    public abstract void disposeError(YdError error);
    public interface AdViewLoadListener{
        public void AdViewLoad(final ViewGroup container);
    }

    public void setAdView(View adView) {
        this.setAdView(adView, null);
    }
    /**
     * Stores the view and listener before onSuccess so they are in place for AdViewShow. The
     * one-argument form passes a null listener. If the view is also null, the direct path of
     * showAd shows nothing.
     */
    public void setAdView(View adView, AdViewLoadListener adViewLoadListener) {
        this.adView = adView;
        this.adViewLoadListener = adViewLoadListener;
        this.onSuccess();
    }
}
