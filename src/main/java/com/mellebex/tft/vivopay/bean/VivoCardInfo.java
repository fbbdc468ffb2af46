/*
 * Holds one card's numbers, balance, validity date and transaction records, with TradeRecord as
 * one entry of type, amount and date; toString prints the card and every record.
 */
package com.mellebex.tft.vivopay.bean;

import java.util.ArrayList;
import java.util.List;

public class VivoCardInfo {
    /**
     * Only validateDate and transRecords start non-null (an empty string and an empty list), so
     * records can be added at once; cardNo, logicCardNo and balance stay null until assigned.
     */
    public VivoCardInfo(){
        validateDate = "";
        transRecords = new ArrayList<VivoCardInfo.TradeRecord>();
    }

    public String cardNo;
    public String logicCardNo;
    public String balance;
    public String validateDate;
    public List<TradeRecord> transRecords;

    public static class TradeRecord {
        public int transType;
        public int transAmount;
        public String transDate;

        @Override
        public String toString() {
            return "TradeRecord{" +
                    "transType=" + transType +
                    ", transAmount=" + transAmount +
                    ", transDate='" + transDate + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "VivoCardInfo{" +
                "cardNo='" + cardNo + '\'' +
                ", logicCardNo='" + logicCardNo + '\'' +
                ", balance=" + balance +
                ", validityDate='" + validateDate + '\'' +
                ", tradeRecords=" + transRecords +
                '}';
    }
}
