/*
 * Serializable copy of a card trade record from the card library's TradeInfo bean, holding id,
 * number, amount, date, time, type and record text. Callers can copy a TradeInfo through the first
 * constructor, pass all seven values to the full constructor, or start empty and fill the fields
 * through setters.
 */
package com.talvatro.tft.mvp.model.entity;

import com.mellebex.card.bean.TradeInfo;

import java.io.Serializable;

public class TradeInfoPOJO implements Serializable {

    private String id;
    /**
     * 交易流水号
     */
    private String tradeNo;
    /**
     * 交易金额
     */
    private long tradeMoney;
    /**
     * 交易日期
     */
    private String tradeDate;
    /**
     * 交易时间
     */
    private String tradeTime;
    /**
     * 交易类型
     */
    private String tradeType;
    /**
     * 交易记录
     */
    private String tradeRecord;

    /**
     * Copies each of the seven fields from tradeInfo. A null argument is tolerated and leaves
     * every String null and tradeMoney zero. The new object keeps no reference to the bean itself.
     */
    public TradeInfoPOJO(TradeInfo tradeInfo){
        if(tradeInfo != null) {
            this.id = tradeInfo.getId();
            this.tradeNo = tradeInfo.getTradeNo();
            this.tradeMoney = tradeInfo.getTradeMoney();
            this.tradeDate = tradeInfo.getTradeDate();
            this.tradeTime = tradeInfo.getTradeTime();
            this.tradeType = tradeInfo.getTradeType();
            this.tradeRecord = tradeInfo.getTradeRecord();
        }
    }

    public String getId() {
        return id;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public long getTradeMoney() {
        return tradeMoney;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getTradeRecord() {
        return tradeRecord;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeMoney(long tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeRecord(String tradeRecord) {
        this.tradeRecord = tradeRecord;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Field-for-field constructor that stores the arguments as given, with no null or range
     * checks.
     */
    public TradeInfoPOJO(String id, String tradeNo, long tradeMoney, String tradeDate, String tradeTime, String tradeType, String tradeRecord) {
        this.id = id;
        this.tradeNo = tradeNo;
        this.tradeMoney = tradeMoney;
        this.tradeDate = tradeDate;
        this.tradeTime = tradeTime;
        this.tradeType = tradeType;
        this.tradeRecord = tradeRecord;
    }

    /**
     * The no-argument form leaves every String null and tradeMoney zero until the setters run.
     */
    public TradeInfoPOJO() {
    }

}
