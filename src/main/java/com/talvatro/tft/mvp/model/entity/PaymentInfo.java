/*
 * Read-only response with the balance as display text.
 */
package com.talvatro.tft.mvp.model.entity;

/**
 * 支付信息(余额展示文本)
 */
public class PaymentInfo {

    private String balance;

    public String getBalance() {
        return balance;
    }
}
