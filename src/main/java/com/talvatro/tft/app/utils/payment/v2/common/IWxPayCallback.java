/*
 * Callback receiving the payment response from the WeChat open SDK.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import com.tencent.mm.opensdk.modelpay.PayResp;

public interface IWxPayCallback {
    void onWxPayResult(PayResp payResp);
}
