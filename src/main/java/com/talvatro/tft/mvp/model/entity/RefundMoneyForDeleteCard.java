/*
 * A single public string field, with no accessors or checks.
 */
package com.talvatro.tft.mvp.model.entity;

public class RefundMoneyForDeleteCard {
    /**
     * 可退款的金额
     */
    public String refundableAmount;
}
