/*
 * Callback from the selection sheet's pay button, called with each checked channel.
 */
package com.talvatro.tft.app.utils.payment;

import com.talvatro.tft.mvp.model.entity.PaymentChannel;

public interface OnClickPayListener {
    void onClickPay(PaymentChannel channel);
}
