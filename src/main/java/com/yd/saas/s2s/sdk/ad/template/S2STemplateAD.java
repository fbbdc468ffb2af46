/*
 * Requests and renders a template ad and passes its events to the caller's listener. The
 * constructor builds one template manager whose click, close and show callbacks go to the
 * listener. loadAd sends a request through a YDSDK builder. When ads arrive, it turns them into
 * views with that manager and delivers the first view, or it reports a rendering failure. For
 * API-bid sources, it also writes the first ad's price back into the AdSource.
 */
package com.yd.saas.s2s.sdk.ad.template;

import android.content.Context;
import android.view.View;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;
import com.yd.saas.s2s.sdk.helper.YDSDK;

import java.util.List;

/**
 * 模板广告对象
 */
public class S2STemplateAD {
    private Context context;
    private String uuid;
    private String key;
    /**
     * Created once in the constructor and reused by every loadAd call, so template callbacks from
     * all loads go through the same listener.
     */
    private S2STemplateADManager manager;

    public S2STemplateAD(Context context, String key, String uuid, OnYqAdListener listener){
        this.context = context;
        this.key = key;
        this.uuid = uuid;
        this.listener = listener;
        // These callbacks capture the constructor parameter, not the field. Each forwards only
        // when the listener is non-null, and the int arguments are dropped.
        manager = new S2STemplateADManager(context, new S2STemplateADManager.OnClickListener() {
            @Override
            public void onClick(int i, String s) {
                if(listener != null){
                    listener.onAdClick(s);
                }
            }

            @Override
            public void onClose(View view) {
                if(listener != null){
                    listener.onAdClose(view);
                }
            }

            @Override
            public void onShow(int i) {
                if(listener != null){
                    listener.onADExposure();
                }
            }
        });
    }

    /**
     * Declared after the constructor but still assigned there. If it is null, loadAd ignores
     * received ads entirely.
     */
    private OnYqAdListener listener;

    /**
     * width goes both to the request and to buildView, height only to the request, and
     * templateType only to buildView.
     */
    public void loadAd(AdSource adSource, final int width, final int height, final int templateType){
        new YDSDK.Builder(context).setKey(key).setUuid(uuid).setWidth(width).setHeight(height).setOnAdListener(new OnYqAdListener() {
            @Override
            public void onNativeAdReceived(List<AdInfoPoJo> list) {
                if(manager != null && listener != null){
                    List<View> view = manager.buildView(width, templateType, list);
                    if(view != null && !view.isEmpty()){
                        if(list != null && list.size() > 0){
                            // Only the first ad's price is used. The bidfloor changes only when
                            // that price is positive, so a price of 0 sets price to 0 but leaves
                            // the existing bidfloor.
                            if(adSource.isApiBidAd){
                                adSource.price = list.get(0).price;
                                if(list.get(0).price > 0){
                                    adSource.bidfloor = list.get(0).price;
                                }
                            }
                        }
                        // Only the first view is delivered, even when buildView returns several.
                        listener.onAdViewReceived(view.get(0));
                    }else {
                        // A null or empty view list is reported with code 0.
                        listener.onAdFailed(new S2SYdError(0, "模板视图渲染失败"));
                    }
                }
            }

            @Override
            public void onAdViewReceived(View adView) {
                
            }

            @Override
            public void onAdFailed(S2SYdError error) {
                if(listener != null){
                    listener.onAdFailed(error);
                }
            }

            @Override
            public void onAdClose(View view) {
                if(listener != null){
                    listener.onAdClose(view);
                }
            }

            @Override
            public void onAdClick(String md5) {
                if(listener != null){
                    listener.onAdClick(md5);
                }
            }

            @Override
            public void onADExposure() {
                if(listener != null){
                   listener.onADExposure();
                }
            }
        }).build().requestAd(10, adSource);
    }


}
