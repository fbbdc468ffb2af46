/*
 * Groups an msisdn, an online transaction number and a trading password in public fields, all set
 * through the single constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class PayPhoneRechargeOrderParams {
    public String msisdn;
    public String onLineTN;
    public String tradingPassword;

    public PayPhoneRechargeOrderParams(String msisdn, String onLineTN, String tradingPassword) {
        this.msisdn = msisdn;
        this.onLineTN = onLineTN;
        this.tradingPassword = tradingPassword;
    }
}
