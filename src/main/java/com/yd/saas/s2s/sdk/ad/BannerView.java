/*
 * Loads one banner ad through the YDSDK builder and relays its callbacks to the caller's listener,
 * after copying the first returned ad's price into the shared AdSource. The ad view the SDK
 * delivers is held only by a weak reference, so destroy() can later detach it from whatever parent
 * holds it. loadAd relies on the key, uuid, context and listener set by the four-argument
 * constructor.
 */
package com.yd.saas.s2s.sdk.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;
import com.yd.saas.s2s.sdk.helper.YDSDK;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerView extends FrameLayout {
    private Context context;
    private OnYqAdListener listener;
    private String key;
    private String uuid;
    /**
     * Weak so this view does not keep the ad view alive; destroy() treats a collected reference
     * the same as no view at all.
     */
    private WeakReference<View> adViewRef;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, String key, String uuid, OnYqAdListener listener) {
        super(context);
        this.context = context;
        this.key = key;
        this.uuid = uuid;
        this.listener = listener;
        // Spans the parent's width and takes the height of its content.
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private void setmBannerView(View adView) {
        this.adViewRef = new WeakReference<>(adView);
    }


    /**
     * Sends the request with code 1 and the given size; results arrive later through the anonymous
     * listener, not as a return value.
     */
    public void loadAd(int refWidth, int refHeight, final AdSource adSource) {

        new YDSDK.Builder(context)
                .setKey(key)
                .setUuid(uuid)
                .setWidth(refWidth)
                .setHeight(refHeight)
                .setOnAdListener(new OnYqAdListener() {
                    @Override
                    public void onNativeAdReceived(List<AdInfoPoJo> adBeans) {
                        // The first entry's price always overwrites adSource.price, but bidfloor
                        // follows only for a positive price on an API-bid source, so a price of 0
                        // leaves bidfloor as it was. A null or empty list changes neither, yet the
                        // listener still receives it.
                        if (null != adBeans && adBeans.size() > 0) {
                            adSource.price = adBeans.get(0).price;
                            if (adBeans.get(0).price > 0 && adSource.isApiBidAd) {
                                adSource.bidfloor = adBeans.get(0).price;
                            }
                        }
                        if (listener != null) listener.onNativeAdReceived(adBeans);
                    }

                    @Override
                    public void onAdFailed(S2SYdError error) {
                        if (listener != null) listener.onAdFailed(error);
                    }

                    @Override
                    public void onAdClick(String url) {
                        if (listener != null) listener.onAdClick(url);
                    }

                    @Override
                    public void onADExposure() {
                        if (listener != null) listener.onADExposure();
                    }

                    // Close events are dropped here rather than passed to the listener.
                    @Override
                    public void onAdClose(View adView) {
                    }

                    @Override
                    public void onAdViewReceived(View adView) {
                        // Stored before the listener hears of it, so destroy() can find the view
                        // even when called from inside that callback.
                        setmBannerView(adView);
                        if (listener != null) listener.onAdViewReceived(adView);
                    }
                }).build().requestAd(1, adSource);
    }

    public void destroy() {
        // This does nothing if no view was received or it has already been collected. Otherwise it
        // detaches the view from its parent, if it has one, and drops the reference.
        View adView = adViewRef != null ? adViewRef.get() : null;
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adViewRef.clear();
        }
    }
}
