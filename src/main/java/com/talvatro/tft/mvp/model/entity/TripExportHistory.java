/*
 * Plain bean for one entry in a history of trip export batches: the applicant phone and apply
 * time, the batch number and id, the last send email and time, the type name, the send count, and
 * the order count and amount in the batch. Values are only read and written through getters and
 * setters, with no validation. The int fields default to zero and the Strings to null.
 */
package com.talvatro.tft.mvp.model.entity;

public class TripExportHistory {

    private String applyPhone;
    /**
     * Times are kept as raw Strings and are not parsed or format-checked here, so any sorting or
     * comparison by time must parse them first.
     */
    private String applyTime;
    private String batchNo;
    private String id;
    private String lastSendEmail;
    private String lastSendTime;
    private String routingTypeName;
    /**
     * Stored as given; nothing here increments it when a send happens.
     */
    private int sendTimes;
    /**
     * Held as an int with no unit conversion, so tripOrderAmt is read back exactly as it was set.
     */
    private int tripOrderAmt;
    private int tripOrderNum;
    private String tripType;
    private String userId;

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getId() {
        return id;
    }

    public String getLastSendEmail() {
        return lastSendEmail;
    }

    public String getLastSendTime() {
        return lastSendTime;
    }

    public String getRoutingTypeName() {
        return routingTypeName;
    }

    public int getSendTimes() {
        return sendTimes;
    }

    public int getTripOrderAmt() {
        return tripOrderAmt;
    }

    public int getTripOrderNum() {
        return tripOrderNum;
    }

    public String getTripType() {
        return tripType;
    }

    public String getUserId() {
        return userId;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastSendEmail(String lastSendEmail) {
        this.lastSendEmail = lastSendEmail;
    }

    public void setLastSendTime(String lastSendTime) {
        this.lastSendTime = lastSendTime;
    }

    public void setRoutingTypeName(String routingTypeName) {
        this.routingTypeName = routingTypeName;
    }

    public void setSendTimes(int sendTimes) {
        this.sendTimes = sendTimes;
    }

    public void setTripOrderAmt(int tripOrderAmt) {
        this.tripOrderAmt = tripOrderAmt;
    }

    public void setTripOrderNum(int tripOrderNum) {
        this.tripOrderNum = tripOrderNum;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
