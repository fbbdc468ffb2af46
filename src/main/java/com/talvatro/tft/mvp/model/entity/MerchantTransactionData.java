/*
 * One merchant transaction row holding payer, status, time, amount and month fields. The status
 * description and the list-or-month checks are not stored. They are worked out by passing this
 * object to MerchantTransactionStatusHelper and MerchantTransactionTypeChecker, which read it
 * through the two interfaces.
 */
package com.talvatro.tft.mvp.model.entity;

import unnamed.MerchantTransactionStatusHelper;
import unnamed.MerchantTransactionTypeChecker;

public class MerchantTransactionData implements IMerchantTransactionStatus, IMerchantTransactionType {

    private String id;
    private String userId;
    private String msisdn;
    /**
     * Stored as an int here, while MerchantTransactionDetailData keeps its status as a String.
     */
    private int consumptionStatus;
    private String consumptionTime;
    private long payAmount;
    private String month;    //月份
    private int type;   //订单类型
    /**
     * Its accessors are isShowHeader and setShowHeader, and it is false until set.
     */
    private boolean isShowHeader;

    public MerchantTransactionData() {
    }

    @Override
    public int getConsumptionStatus() {
        return consumptionStatus;
    }

    public String getConsumptionTime() {
        return consumptionTime;
    }

    public String getId() {
        return id;
    }

    public String getMonth() {
        return month;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public long getPayAmount() {
        return payAmount;
    }

    @Override
    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isShowHeader() {
        return isShowHeader;
    }

    public void setConsumptionStatus(int consumptionStatus) {
        this.consumptionStatus = consumptionStatus;
    }

    public void setConsumptionTime(String consumptionTime) {
        this.consumptionTime = consumptionTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPayAmount(long payAmount) {
        this.payAmount = payAmount;
    }

    public void setShowHeader(boolean showHeader) {
        isShowHeader = showHeader;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getConsumptionStatusDesc() {
        // Worked out from this object on each call, so it follows later setter calls rather than
        // holding a value cached earlier.
        return MerchantTransactionStatusHelper.getConsumptionStatusDesc(this);
    }

    @Override
    public boolean isListData() {
        // Both checks pass this object to MerchantTransactionTypeChecker as an
        // IMerchantTransactionType and return its answer unchanged.
        return MerchantTransactionTypeChecker.isListData(this);
    }

    @Override
    public boolean isMonth() {
        return MerchantTransactionTypeChecker.isMonth(this);
    }
}
