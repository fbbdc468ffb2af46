/*
 * Fires a native ad request from its constructor, asking for adCount ads of the given size, and
 * keeps no state afterwards, so results reach the caller only through adListener. Before
 * forwarding received ads it copies the first ad's price into the AdSource, and also into bidfloor
 * when that price is positive and the source is an API-bid one.
 */
package com.yd.saas.s2s.sdk.ad;

import android.content.Context;
import android.view.View;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;
import com.yd.saas.s2s.sdk.helper.YDSDK;

import java.util.List;

public class NativeReq {
    public NativeReq(final AdSource adSource, Context context, String key, String uuid, int adCount, int w, int h, final OnYqAdListener adListener) {

        new YDSDK.Builder(context)
                .setKey(key)
                .setUuid(uuid)
                .setWidth(w)
                .setHeight(h)
                .setAdCount(adCount)
                .setOnAdListener(new OnYqAdListener() {

                    @Override
                    public void onNativeAdReceived(List<AdInfoPoJo> adBeans) {
                        if (null != adBeans && adBeans.size() > 0) {
                            adSource.price = adBeans.get(0).price;
                            if (adBeans.get(0).price > 0 && adSource.isApiBidAd) {
                                adSource.bidfloor = adBeans.get(0).price;
                            }
                        }
                        if (adListener != null) adListener.onNativeAdReceived(adBeans);
                    }

                    @Override
                    public void onAdFailed(S2SYdError error) {
                        if (adListener != null) adListener.onAdFailed(error);
                    }

                    @Override
                    public void onAdClick(String url) {
                        if (adListener != null) adListener.onAdClick(url);
                    }

                    @Override
                    public void onADExposure() {
                        if (adListener != null) adListener.onADExposure();
                    }

                    @Override
                    public void onAdClose(View adView) {

                    }

                    @Override
                    public void onAdViewReceived(View adView) {
                        if (adListener != null) adListener.onAdViewReceived(adView);
                    }
                }).build().requestAd(3, adSource);
    }
}
