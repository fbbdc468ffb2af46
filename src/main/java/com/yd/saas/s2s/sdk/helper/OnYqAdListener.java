/*
 * Callback interface through which an ad reports its view, native data, failure, click, exposure
 * and close events.
 */
package com.yd.saas.s2s.sdk.helper;

import android.view.View;

import java.util.List;

public interface OnYqAdListener {

    void onAdViewReceived(View view);

    void onAdFailed(S2SYdError errorCode);

    void onAdClick(String clickId);

    void onADExposure();

    void onAdClose(View adContainer);

    void onNativeAdReceived(List<AdInfoPoJo> nativeADDataRefList);
}
