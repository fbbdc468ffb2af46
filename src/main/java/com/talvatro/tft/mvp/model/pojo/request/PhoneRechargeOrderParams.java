/*
 * Request holder for a phone recharge order: an msisdn, two double amounts, a trading type and a
 * funds channel. All five fields are public and set together by the constructor.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class PhoneRechargeOrderParams {
    public String msisdn;
    /**
     * Amounts are doubles, so values such as 0.1 are not stored exactly.
     */
    public double amount;
    public double actualAmout;
    public int tradingType;
    public int fundsChannel;

    /**
     * @param msisdn 手机号码
     * @param tradingType 充值业务类型
     */
    public PhoneRechargeOrderParams(String msisdn, double amount, double actualAmout, int tradingType, int fundsChannel) {
        this.msisdn = msisdn;
        this.amount = amount;
        this.actualAmout = actualAmout;
        this.tradingType = tradingType;
        this.fundsChannel = fundsChannel;
    }
}
