/*
 * Holds the recombination consume record as plain fields: pull-in, pull-out and update times with
 * their POS ids, a conversion station tag, and monthly trade totals. Values are stored exactly as
 * set, with no parsing. CardInfoGather keeps one record and passes it by reference to CardInfo.
 */
package com.mellebex.card.bean;

import java.io.Serializable;

public class RecombinationConsumeInfo implements Serializable {
    private String conversionStattionTag;

    /**
     * Amounts here are ints, whereas TradeInfo keeps its trade money as a long.
     */
    private int monthTradeAmount;
    private int monthTradeCount;
    private String pullInPosId;
    private String pullInTime;
    private String pullOutPosId;

    private String pullOutTime;
    /**
     * tradeMonth and tradeMoney are plain ints that read 0 when never set, the same as a real
     * zero.
     */
    private int tradeMonth;
    private int tradeMoney;
    private String upDatePosId;

    private String upDateTime;

    public String getConversionStattionTag() {
        return conversionStattionTag;
    }

    public int getMonthTradeAmount() {
        return monthTradeAmount;
    }

    public int getMonthTradeCount() {
        return monthTradeCount;
    }

    public String getPullInPosId() {
        return pullInPosId;
    }

    public String getPullInTime() {
        return pullInTime;
    }

    public String getPullOutPosId() {
        return pullOutPosId;
    }

    public String getPullOutTime() {
        return pullOutTime;
    }

    public int getTradeMoney() {
        return tradeMoney;
    }

    public int getTradeMonth() {
        return tradeMonth;
    }

    public String getUpDatePosId() {
        return upDatePosId;
    }

    public String getUpDateTime() {
        return upDateTime;
    }

    public void setConversionStattionTag(String conversionStattionTag) {
        this.conversionStattionTag = conversionStattionTag;
    }

    public void setMonthTradeAmount(int monthTradeAmount) {
        this.monthTradeAmount = monthTradeAmount;
    }

    public void setMonthTradeCount(int monthTradeCount) {
        this.monthTradeCount = monthTradeCount;
    }

    public void setPullInPosId(String pullInPosId) {
        this.pullInPosId = pullInPosId;
    }

    public void setPullInTime(String pullInTime) {
        this.pullInTime = pullInTime;
    }

    public void setPullOutPosId(String pullOutPosId) {
        this.pullOutPosId = pullOutPosId;
    }

    public void setPullOutTime(String pullOutTime) {
        this.pullOutTime = pullOutTime;
    }

    public void setTradeMoney(int tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public void setTradeMonth(int tradeMonth) {
        this.tradeMonth = tradeMonth;
    }

    public void setUpDatePosId(String upDatePosId) {
        this.upDatePosId = upDatePosId;
    }

    public void setUpDateTime(String upDateTime) {
        this.upDateTime = upDateTime;
    }

    @Override
    public String toString() {
        // Prints only the three times and the three monthly figures, wrapping the ints in quotes.
        // The POS ids, conversionStattionTag and tradeMoney are left out, so two records that
        // differ only there print the same.
        return "RecombinationConsumeInfo{" +
                "pullInTime='" + pullInTime + '\'' +
                ", pullOutTime='" + pullOutTime + '\'' +
                ", upDateTime='" + upDateTime + '\'' +
                ", monthTradeCount='" + monthTradeCount + '\'' +
                ", monthTradeAmount='" + monthTradeAmount + '\'' +
                ", tradeMonth='" + tradeMonth + '\'' +
                '}';
    }
}
