/*
 * Wraps a single public order-number string with no logic.
 */
package com.talvatro.tft.mvp.model.entity;

public class PhoneRechargeOrderResponse {

    public String onLineTN;
}
