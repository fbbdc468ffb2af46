/*
 * Holds one trade read from the card: id, number, amount, date, time, type code and raw record,
 * all stored as given.
 */
package com.mellebex.card.bean;

import java.io.Serializable;

public class TradeInfo implements Serializable {
    private String id;
    private String tradeNo;
    private long tradeMoney;
    private String tradeDate;
    private String tradeTime;
    /**
     * Starts as the empty string so isTradeTypeConsume can call equals on a trade whose type was
     * never set; setTradeType(null) would make that call throw NullPointerException.
     */
    private String tradeType = "";
    private String tradeRecord;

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

    /**
     * The flag picks which code marks a non-consume trade: with true, only "02" returns false;
     * with false, only "12" does. So type "02" gives false for true but true for false, and the
     * default "" gives true either way.
     */
    public boolean isTradeTypeConsume(boolean isTradeNoEnable) {
        return isTradeNoEnable ? !getTradeType().equals("02") : !getTradeType().equals("12");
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

    @Override
    public String toString() {
        return "TradeInfo{" +
                "id='" + id + '\'' +
                ", tradeNo='" + tradeNo + '\'' +
                ", tradeMoney=" + tradeMoney +
                ", tradeDate='" + tradeDate + '\'' +
                ", tradeTime='" + tradeTime + '\'' +
                ", tradeType=" + tradeType +
                ", tradeRecord='" + tradeRecord + '\'' +
                '}';
    }
}
