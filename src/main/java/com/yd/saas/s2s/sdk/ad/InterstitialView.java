/*
 * Requests an interstitial ad sized from the device width, holds the returned view, and shows it
 * in a dialog on demand. The constructor starts the request at once, so show() does nothing until
 * onAdViewReceived has stored the view. As with the other ad types, the first ad's price is copied
 * into the shared AdSource. Exposure is reported when show() opens the dialog rather than from the
 * SDK, and close is reported both from the SDK callback and when the dialog is dismissed.
 */
package com.yd.saas.s2s.sdk.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.s2s.sdk.helper.AdDialog;
import com.yd.saas.s2s.sdk.helper.AdInfoPoJo;
import com.yd.saas.s2s.sdk.helper.OnYqAdListener;
import com.yd.saas.s2s.sdk.helper.S2SYdError;
import com.yd.saas.s2s.sdk.helper.YDSDK;

import java.util.List;

public class InterstitialView {
    private Context context;
    private OnYqAdListener listener;
    private int refWidth, refHeight;
    private String key;
    private String uuid;
    private View adView;
    private AdSource adSource;

    /**
     * Leaves every field null, so show() on such an instance returns without effect.
     */
    public InterstitialView(Context context) {
    }

    public InterstitialView(AdSource adSource, Context context, int refWidth, int refHeight, String key, String uuid, OnYqAdListener listener) {
        this.adSource = adSource;
        this.context = context;
        this.refWidth = refWidth;
        this.refHeight = refHeight;
        this.key = key;
        this.uuid = uuid;
        this.listener = listener;
        loadAd(adSource);
    }

    private void loadAd(final AdSource adSource) {
        int mWidth = DeviceUtil.getMobileWidth();
        // Scales the device width by the reference aspect ratio in integer arithmetic, so refWidth
        // must not be zero. With a width of 1080 and a 600 by 900 reference this gives 1620, and
        // the request below then asks for 972 by 1458.
        int mHeight = mWidth * refHeight / refWidth;
        // Any non-positive result, such as one from a negative reference size, falls back to 800
        // by 1200 before the 0.9 scaling.
        if (mWidth <= 0 || mHeight <= 0) {
            mWidth = 800;
            mHeight = 1200;
        }
        new YDSDK.Builder(context)
                .setKey(key)
                .setUuid(uuid)
                .setWidth((int) (mWidth * 0.9))
                .setHeight((int) (mHeight * 0.9))
                .setOnAdListener(new OnYqAdListener() {
                    @Override
                    public void onNativeAdReceived(List<AdInfoPoJo> adBeans) {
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
                    }

                    @Override
                    public void onAdClose(View adView) {
                        if (listener != null) listener.onAdClose(adView);
                    }

                    @Override
                    public void onAdViewReceived(View adView) {
                        setAdView(adView);
                        if (listener != null) listener.onAdViewReceived(adView);
                    }
                }).build().requestAd(2, adSource);
    }

    private View setAdView(View adView) {
        return this.adView = adView;
    }

    public void show(Activity context) {
        // Returns silently until a view has arrived; each later call builds a new dialog around
        // the same view.
        if (adView == null || adSource == null) return;
        // The close button's visibility, its size and the countdown all come from the AdSource
        // fields.
        Dialog mAdDialog = new AdDialog(context, adView, adSource.isCloseButtonShow, adSource.button_size, adSource.count_down);
        mAdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) listener.onAdClose(adView);
            }
        });
        mAdDialog.show();
        if (listener != null) listener.onADExposure();
    }
}
