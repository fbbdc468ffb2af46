/*
 * Represents one row of a transaction history list, either a monthly statistic row or a
 * transaction row, told apart by type. The two-argument constructor copies a month's totals from
 * DealRecordData together with one DealRecordDetail's fields into a content row. The one-argument
 * constructor builds only the statistic row for that month. Monthly totals arrive as strings and
 * are parsed to long, while transaction amounts stay strings.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class DealRecord implements Serializable {
    /**
     * 消费记录中的统计信息
     */
    public static final int DATA_TYPE_STATISTIC = 0;
    /**
     * 消费记录中的交易内容
     */
    public static final int DATA_TYPE_CONTENT = 1;

    /**
     * Defaults to a content row, so the no-argument constructor produces a content row until
     * setType changes it.
     */
    private int type = DATA_TYPE_CONTENT;

    /**
     * Parsed from DealRecordData's strings; for example, a monthly income of "1200" is stored as
     * 1200L, with no unit conversion here.
     */
    private long monthlyInComeAmt;
    private long monthlyExpendAmt;
    private String monthlyStatistics;


    /*DealRecord的信息*/
    //订单号
    private String onLineTN;
    //交易时间
    private String tradingTime;
    //交易类型
    private int tradingType;
    //子类型
    private int tradingSubType;
    //交易类型描述
    private String tradingTypeMsg;
    //交易状态
    private int tradingStatus;
    //金额
    private String amount;
    //优惠金额展示
    private String amountDesc;
    //退款金额
    private String refundAmt;


    public DealRecord() {}

    /**
     * Each content row also carries its month's totals and month label, copied from data.
     */
    public DealRecord(DealRecordData data, DealRecordDetail detail) {
        // Long.parseLong throws NumberFormatException for null, empty, decimal or non-numeric text
        // such as "12.50", and a null data or detail throws NullPointerException. The response
        // must therefore supply whole-number strings.
        this.monthlyInComeAmt = Long.parseLong(data.getMonthlyInComeAmt());
        this.monthlyExpendAmt = Long.parseLong(data.getMonthlyExpendAmt());
        this.monthlyStatistics = data.getMonth();

        this.onLineTN = detail.getOnLineTN();
        this.tradingTime = detail.getTradingTime();
        this.tradingType= detail.getTradingType();
        this.tradingSubType= detail.getTradingSubType();
        this.tradingTypeMsg = detail.getTradingTypeMsg();
        this.tradingStatus= detail.getTradingStatus();
        this.amount= detail.getAmount();
        this.amountDesc = detail.getAmountDesc();
        this.refundAmt = detail.getRefundAmt();

        // Set explicitly even though it matches the field default, so the row type does not depend
        // on the initializer.
        this.type = DATA_TYPE_CONTENT;
    }

    /**
     * Builds the header row for a month: only the totals and month label are set, and every
     * transaction field stays null or 0.
     */
    public DealRecord(DealRecordData data) {
        this.monthlyInComeAmt = Long.parseLong(data.getMonthlyInComeAmt());
        this.monthlyExpendAmt = Long.parseLong(data.getMonthlyExpendAmt());
        this.monthlyStatistics = data.getMonth();

        this.type = DATA_TYPE_STATISTIC;
    }

    public String getAmount() { return amount; }

    public String getAmountDesc() { return amountDesc; }

    public long getMonthlyExpendAmt() { return monthlyExpendAmt; }

    public long getMonthlyInComeAmt() { return monthlyInComeAmt; }

    public String getMonthlyStatistics() { return monthlyStatistics; }

    public String getOnLineTN() { return onLineTN; }

    public String getRefundAmt() { return refundAmt; }

    public int getTradingStatus() { return tradingStatus; }

    public int getTradingSubType() { return tradingSubType; }

    public String getTradingTime() { return tradingTime; }

    public int getTradingType() { return tradingType; }

    public String getTradingTypeMsg() { return tradingTypeMsg; }

    public int getType() { return type; }

    public DealRecord setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public DealRecord setAmountDesc(String amountDesc) {
        this.amountDesc = amountDesc;
        return this;
    }

    public DealRecord setMonthlyExpendAmt(long monthlyExpendAmt) {
        this.monthlyExpendAmt = monthlyExpendAmt;
        return this;
    }

    public DealRecord setMonthlyInComeAmt(long monthlyInComeAmt) {
        this.monthlyInComeAmt = monthlyInComeAmt;
        return this;
    }

    public DealRecord setMonthlyStatistics(String monthlyStatistics) {
        this.monthlyStatistics = monthlyStatistics;
        return this;
    }

    public DealRecord setOnLineTN(String onLineTN) {
        this.onLineTN = onLineTN;
        return this;
    }

    /**
     * Unlike the other setters of this class, this one returns void, so it cannot sit inside a
     * setter chain.
     */
    public void setRefundAmt(String refundAmt) { this.refundAmt = refundAmt; }

    public DealRecord setTradingStatus(int tradingStatus) {
        this.tradingStatus = tradingStatus;
        return this;
    }

    public DealRecord setTradingSubType(int tradingSubType) {
        this.tradingSubType = tradingSubType;
        return this;
    }

    public DealRecord setTradingTime(String tradingTime) {
        this.tradingTime = tradingTime;
        return this;
    }

    public DealRecord setTradingType(int tradingType) {
        this.tradingType = tradingType;
        return this;
    }

    public DealRecord setTradingTypeMsg(String tradingTypeMsg) {
        this.tradingTypeMsg = tradingTypeMsg;
        return this;
    }

    public DealRecord setType(int type) {
        this.type = type;
        return this;
    }
}
