/*
 * Holds the details of one deal record as plain fields with getters and setters. It implements
 * Serializable, so an instance can go through Java serialization. Money values and the trading
 * time are kept as strings, and status and type codes are ints that read 0 until a setter assigns
 * them.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class DealRecordDetail implements Serializable {

    /**
     * Kept as text, so no parsing, rounding or checking happens here. Turning it into a number is
     * left to whoever reads it.
     */
    private String amount;

    private String amountDesc;//金额说明

    private String onLineTN;

    private String refundAmt;//退款金额

    /**
     * This is a primitive int, so an unset status reads as 0 and cannot be told apart from a real
     * code of 0.
     */
    private int tradingStatus;

    private int tradingSubType;//交易类型 下级

    private String tradingTime;

    /**
     * This code and tradingSubType are separate ints, and setting one does not change the other.
     * Any pairing between them is up to the caller.
     */
    private int tradingType; //交易类型

    private String tradingTypeMsg;


    public String getAmount() {
        return amount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public String getOnLineTN() {
        return onLineTN;
    }

    public String getRefundAmt() {
        return refundAmt;
    }


    public int getTradingStatus() {
        return tradingStatus;
    }

    public int getTradingSubType() {
        return tradingSubType;
    }

    public String getTradingTime() {
        return tradingTime;
    }

    public int getTradingType() {
        return tradingType;
    }

    public String getTradingTypeMsg() {
        return tradingTypeMsg;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountDesc(String amountDesc) {
        this.amountDesc = amountDesc;
    }

    public void setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }


    public void setTradingStatus(int tradingStatus) {
        this.tradingStatus = tradingStatus;
    }

    public void setTradingSubType(int tradingSubType) {
        this.tradingSubType = tradingSubType;
    }

    public void setTradingTime(String tradingTime) {
        this.tradingTime = tradingTime;
    }

    public void setTradingType(int tradingType) {
        this.tradingType = tradingType;
    }

    public void setTradingTypeMsg(String tradingTypeMsg) {
        this.tradingTypeMsg = tradingTypeMsg;
    }

}
