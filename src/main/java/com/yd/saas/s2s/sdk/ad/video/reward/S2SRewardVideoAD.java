/*
 * Loads a reward video ad through a YDSDK builder. On each response it copies the first ad's price
 * into the AdSource and creates a fresh S2SRewardVideoADManager, which takes the list and the
 * listener. The listener then gets the loaded manager through onLoad. Request failures are
 * converted from S2SYdError to S2SADError. destroy releases only the manager from the latest
 * response.
 */
package com.yd.saas.s2s.sdk.ad.video.reward;

import android.content.Context;
import android.view.View;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.s2s.sdk.comm.S2SADError;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;
import com.yd.saas.s2s.sdk.helper.YDSDK;

import java.util.List;

public class S2SRewardVideoAD {
    private OnS2SRewardVideoADListener listener;
    private S2SRewardVideoADManager manager;
    private Context context;
    private String uuid;
    private String key;
    public S2SRewardVideoAD(Context context, String key, String uuid, OnS2SRewardVideoADListener listener){
        this.context = context;
        this.key = key;
        this.uuid = uuid;
        this.listener = listener;
    }

    /**
     * Does nothing before any response has arrived, because the manager is only created in
     * onNativeAdReceived.
     */
    public void destroy(){
        if(manager != null){
            manager.destroy();
        }
    }

    public void loadAd(AdSource adSource){
        new YDSDK.Builder(context).setKey(key).setUuid(uuid).setOnAdListener(new OnYqAdListener() {
            @Override
            public void onNativeAdReceived(List<AdInfoPoJo> list) {
                if(list != null && list.size() > 0){
                    // Unlike the template ad, price is copied for every source. The bidfloor is
                    // set only for API-bid sources with a positive price.
                    adSource.price = list.get(0).price;
                    if(list.get(0).price > 0 && adSource.isApiBidAd){
                        adSource.bidfloor = list.get(0).price;
                    }
                }
                // The manager is created even for a null or empty list. In that case its init
                // stores nothing and calls no listener method, so neither onLoad nor onAdFailed
                // reaches the caller.
                manager = new S2SRewardVideoADManager();
                manager.init(list, listener);

            }

            @Override
            public void onAdViewReceived(View adView) {

            }

            @Override
            public void onAdFailed(S2SYdError error) {
                // A null error is dropped without notifying the listener.
                if(listener != null && error != null){
                    listener.onAdFailed(new S2SADError(error.getCode(), error.getMsg()));
                }
            }

            @Override
            public void onAdClose(View view) {

            }

            @Override
            public void onAdClick(String md5) {

            }

            @Override
            public void onADExposure() {

            }
        }).build().requestAd(5, adSource);
    }
}
