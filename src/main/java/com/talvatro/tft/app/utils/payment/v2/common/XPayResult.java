/*
 * Mutable holder for the outcome of one payment attempt, passed to PayComponent.onPayResult. It
 * carries the result code, the Order it refers to, an optional Throwable and an optional Bundle of
 * extra data.
 */
package com.talvatro.tft.app.utils.payment.v2.common;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talvatro.tft.mvp.model.entity.Order;

public class XPayResult {
    private PayResultCode payResultCode;
    private Order params;
    @Nullable
    private Throwable ex;
    @Nullable
    private Bundle extra;

    /**
     * Leaves all four fields null; the setters are then used to fill them in.
     */
    public XPayResult() {
    }

    public XPayResult(PayResultCode payResultCode, Order params, @Nullable Throwable ex, @Nullable Bundle extra) {
        this.payResultCode = payResultCode;
        this.params = params;
        this.ex = ex;
        this.extra = extra;
    }

    @Nullable
    public Throwable getEx() {
        return ex;
    }

    @Nullable
    public Bundle getExtra() {
        return extra;
    }

    public Order getParams() {
        return params;
    }

    public PayResultCode getPayResultCode() {
        return payResultCode;
    }

    public void setEx(@Nullable Throwable ex) {
        this.ex = ex;
    }

    public void setExtra(@Nullable Bundle extra) {
        this.extra = extra;
    }

    public void setParams(Order params) {
        this.params = params;
    }

    public void setPayResultCode(PayResultCode payResultCode) {
        this.payResultCode = payResultCode;
    }
}
