/*
 * Carries the values for applying again to export the trips of an earlier batch: user id, batch
 * number, apply time, email, phone, trip type and apply type. Each is a String with a getter and
 * setter.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * There is no explicit constructor, so every field starts null. The apply time is stored as
 * whatever text the caller passes, with no date parsing.
 */
public class TripExportAgainApplyParams {

    private String zgUserId;
    private String batchNo;
    private String applyTime;
    private String email;
    private String applyPhone;
    private String tripType;
    private String applyType;

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getEmail() {
        return email;
    }

    public String getTripType() {
        return tripType;
    }

    public String getZgUserId() {
        return zgUserId;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setZgUserId(String zgUserId) {
        this.zgUserId = zgUserId;
    }
}
