/*
 * Mutable card snapshot holding two identifiers, an integer balance, a validity string and a list
 * of trade records. validityDate and tradeRecords start as an empty string and an empty list
 * rather than null, so a fresh instance prints them as empty.
 */
package com.mellebex.tft.mipay.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡信息
 */
public class XiaomiCardInfo {

    /**
     * 卡号
     */
    public String cardNo;

    /**
     * 卡的逻辑号
     */
    public String logicCardNo;

    /**
     * 余额
     */
    public int balance;

    /**
     * 有效期
     */
    public String validityDate = "";

    /**
     * 交易记录
     */
    public List<TradeRecord> tradeRecords = new ArrayList<>();

    /**
     * Nested records print through TradeRecord.toString, so logging a card also logs its full
     * trade history.
     */
    @Override
    public String toString() {
        return "XiaomiCardInfo{" +
                "cardNo='" + cardNo + '\'' +
                ", logicCardNo='" + logicCardNo + '\'' +
                ", balance=" + balance +
                ", validityDate='" + validityDate + '\'' +
                ", tradeRecords=" + tradeRecords +
                '}';
    }

    /**
     * One transaction entry: type and amount are plain ints with no unit or mapping attached, and
     * tradeDate is kept as an unparsed string.
     */
    public static class TradeRecord {
        /**
         * 交易类型
         */
        public int tradeType;

        /**
         * 交易金额
         */
        public int tradeAmount;

        /**
         * 交易时间
         */
        public String tradeDate;

        @Override
        public String toString() {
            return "TradeRecord{" +
                    "tradeType=" + tradeType +
                    ", tradeAmount=" + tradeAmount +
                    ", tradeDate='" + tradeDate + '\'' +
                    '}';
        }
    }
}
