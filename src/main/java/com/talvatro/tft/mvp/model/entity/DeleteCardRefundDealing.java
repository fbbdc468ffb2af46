/*
 * Carries a card-deletion refund record as public fields with no accessors. It is Serializable,
 * and its int codes read 0 until assigned.
 */
package com.talvatro.tft.mvp.model.entity;

import java.io.Serializable;

public class DeleteCardRefundDealing implements Serializable {

    public String amount;

    public String estimatedArrivalTime;

    public String onLineTN;

    public String refundAuditTime;

    public String refundDetails;

    public int refundState;

    public String reviewAuditTime;

    public int tradingStatus;

    public String tradingTime;

    public int tradingType;

    public String tradingTypeMsg;

    public int whetherBankTranster;

}
