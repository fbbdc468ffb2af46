package com.jalbenex.pay.api.contract;

import android.content.Intent;

/**
 * The host app's end of the cashier: gets the outcome as an Intent with "retCode" (success, fail,
 * cancel, processing, unknown) and "retMsg".
 */
public interface TFPayCallback {
    void onPayResult(Intent data);
}
