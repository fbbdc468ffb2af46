/*
 * Describes one phone top-up record as public fields: order number, time, status, type, target
 * number, amount and channel.
 */
package com.talvatro.tft.mvp.model.entity;

public class PhoneRecharge {

    public String onLineTN;
    public String tradingTime;
    public int tradingStatus;
    public int tradingType;
    public String topUpMsisdn;
    public int amount;
    public int paymentChannel;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are printed bare, so a null
        // string appears as 'null'.
        return "PhoneRecharge{" +
                "onLineTN='" + onLineTN + '\'' +
                ", tradingTime='" + tradingTime + '\'' +
                ", tradingStatus=" + tradingStatus +
                ", tradingType=" + tradingType +
                ", topUpMsisdn='" + topUpMsisdn + '\'' +
                ", amount=" + amount +
                ", paymentChannel=" + paymentChannel +
                '}';
    }
}
