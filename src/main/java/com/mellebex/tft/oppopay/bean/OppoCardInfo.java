/*
 * Mutable holder for one card's numbers, integer balance, validity date and trade records, with
 * readable toString output for the card and each record.
 */
package com.mellebex.tft.oppopay.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * class for card details.
 *
 */
public class OppoCardInfo {
    /**
     * card no.
     */
    public String cardNo;
    /**
     * logic no.
     */
    public String logicCardNo;
    /**
     * balance.
     */
    public int balance;
    /**
     * validate date.
     */
    public String validityDate = "";

    /**
     * trans records.
     */
    public List<TradeRecord> transRecords = new ArrayList<>();

    /**
     * trans class for oppo card.
     */
    public static class TradeRecord {
        /**
         * The int fields default to 0 when a record is created and not filled.
         */
        public int transType;
        public int transAmount;
        public String transDate;

        @Override
        public String toString() {
            // String values are wrapped in single quotes, so a null transDate prints as 'null'.
            return "TradeRecord{" +
                    "transType=" + transType +
                    ", transAmount=" + transAmount +
                    ", transDate='" + transDate + '\'' +
                    '}';
        }
    }


    @Override
    public String toString() {
        // The records list prints through its own toString, which calls TradeRecord.toString per
        // entry; cardNo and logicCardNo print null until set, while validityDate and transRecords
        // start empty.
        return "OPPOCardInfo{" +
                "cardNo='" + cardNo + '\'' +
                ", logicCardNo='" + logicCardNo + '\'' +
                ", balance=" + balance +
                ", validityDate='" + validityDate + '\'' +
                ", transRecords=" + transRecords +
                '}';
    }
}
