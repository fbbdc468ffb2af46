/*
 * Public-field result record that implements Serializable, and every field except cardType and
 * tradingSubType is a String.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class EseRepairResponse implements Serializable {
    public String balanceAmt;
    public String cardNo;
    public String orderNo;
    public String refundTicketid;
    public int cardType;
    public int tradingSubType;
    public String eseNo;
    public String returnAmount;
}
