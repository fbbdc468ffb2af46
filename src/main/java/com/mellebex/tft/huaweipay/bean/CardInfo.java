/*
 * Plain data holder for a transit card read from the device: card number, balance and validity
 * date as strings, optional customer details, and a list of transaction records. The three
 * toString methods nest, so printing a CardInfo also prints its CustInfo and each record.
 */
package com.mellebex.tft.huaweipay.bean;

import java.util.ArrayList;
import java.util.List;

public class CardInfo {
    public String cardNo;
    public String balance;
    /**
     * Starts as an empty string, unlike cardNo and balance, which stay null until set.
     */
    public String validateDate = "";
    public CustInfo custInfo;
    /**
     * Starts as an empty list, so it is not null unless reassigned.
     */
    public List<TransRecords> transRecords = new ArrayList<>();

    public static class CustInfo {
        public int balance01;
        public int balance02;
        public String isMonth;
        public int metroAccumAmt;
        public String rideTimes;

        @Override
        public String toString() {
            // isMonth is left out of this output.
            return "CustInfo{" +
                    "balance01=" + balance01 +
                    ", metroAccumAmt=" + metroAccumAmt +
                    ", balance02=" + balance02 +
                    ", rideTimes=" + rideTimes +
                    '}';
        }
    }

    public static class TransRecords {
        public String transType;
        public String transAmount;
        public String transDate;

        @Override
        public String toString() {
            return "TransRecords{" +
                    "transType='" + transType + '\'' +
                    ", transAmount='" + transAmount + '\'' +
                    ", transDate='" + transDate + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "CardInfo{" +
                "cardNo='" + cardNo + '\'' +
                ", balance='" + balance + '\'' +
                ", validateDate='" + validateDate + '\'' +
                ", custInfo=" + custInfo +
                ", transRecords=" + transRecords +
                '}';
    }
}
