package com.talvatro.tft.mvp.model.entity;

/**
 * 订单支付状态, payStatus 0 已支付 1 未支付 (ApiCode.ORDER_IS_PAID / ORDER_IS_NOT_PAID)
 */
public class OrderIsPaid {

    private int payStatus;

    public int getPayStatus() {
        return payStatus;
    }
}
