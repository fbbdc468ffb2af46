/*
 * Starts an S2S splash request from the constructor and relays its callbacks to the caller's
 * listener through a wrapping listener. The ad is requested at the container's size when the
 * container has been laid out, and at the screen size otherwise. destroy only sets a flag that the
 * wrapper checks before each forward, so a request in flight keeps running but its later results
 * are dropped.
 */
package com.yd.saas.s2s.sdk.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;
import com.yd.saas.s2s.sdk.helper.YDSDK;

import java.util.List;

/**
 * An S2S splash ad: requested at the container's size as soon as it is built; results go to the
 * listener until destroy.
 */
public class SplashAd {

    private boolean destroyed;
    private boolean soundEnable;

    public SplashAd(AdSource adSource, Context context, String key, String uuid, ViewGroup container, final OnYqAdListener listener) {
        // Each dimension falls back on its own: a null container, or one whose size is still 0
        // before its first layout, takes the device width or height for that dimension.
        int width = container != null && container.getWidth() > 0 ? container.getWidth() : com.yd.saas.config.utils.DeviceUtil.getMobileWidth();
        int height = container != null && container.getHeight() > 0 ? container.getHeight() : com.yd.saas.config.utils.DeviceUtil.getMobileHeight();
        // The YDSDK object is built, used once and not kept, so nothing here can cancel the
        // request after it starts.
        new YDSDK.Builder(context)
                .setKey(key)
                .setUuid(uuid)
                .setWidth(width)
                .setHeight(height)
                .setOnAdListener(new OnYqAdListener() {
                    @Override
                    public void onAdViewReceived(View view) {
                        // Every forward checks destroyed before the listener, so a callback
                        // arriving after destroy reaches no one; a null listener is allowed and
                        // simply receives nothing.
                        if (!destroyed && listener != null) listener.onAdViewReceived(view);
                    }

                    @Override
                    public void onAdFailed(S2SYdError error) {
                        if (!destroyed && listener != null) listener.onAdFailed(error);
                    }

                    @Override
                    public void onAdClick(String url) {
                        if (!destroyed && listener != null) listener.onAdClick(url);
                    }

                    @Override
                    public void onADExposure() {
                        if (!destroyed && listener != null) listener.onADExposure();
                    }

                    @Override
                    public void onAdClose(View adContainer) {
                        if (!destroyed && listener != null) listener.onAdClose(adContainer);
                    }

                    @Override
                    public void onNativeAdReceived(List<AdInfoPoJo> ads) {
                        if (!destroyed && listener != null) listener.onNativeAdReceived(ads);
                    }
                }).build().requestAd(CommConstant.AdType.SPREAD, adSource);
    }

    /** Whether a video splash plays with sound. */
    public void setSoundEnable(boolean soundEnable) {
        this.soundEnable = soundEnable;
    }

    public void destroy() {
        // Stops the forwarding of later callbacks; it does not stop the request itself or remove a
        // view already handed out.
        destroyed = true;
    }
}
