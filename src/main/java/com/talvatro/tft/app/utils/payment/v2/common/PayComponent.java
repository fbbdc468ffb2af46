/*
 * Host side of a payment: creates the order for a chosen method, runs a balance payment with a
 * tpCode, and receives the final result.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import android.os.Bundle;

import com.talvatro.tft.mvp.model.entity.Order;

import io.reactivex.Observable;

public interface PayComponent {

    Observable<Order> onRequestCreateOrder(XPayMethod payMethod, Bundle extra);

    Observable<Object> onBalancePay(XPayMethod payMethod, Order params, String tpCode, Bundle extra);

    void onPayResult(XPayResult payResult);

}
