/*
 * Holds a phone recharge result as public fields; tradingStatus and tradingType are int codes that
 * this class does not interpret.
 */
package com.talvatro.tft.mvp.model.entity;

public class PayPhoneRechargeResponse {
    public String amount;
    public String onLineTN;
    public String paymentChannel;
    public String topUpMsisdn;
    public int tradingStatus;
    public String tradingTime;
    public int tradingType;
    public String tradingTypeMsg;
}
