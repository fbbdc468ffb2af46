/*
 * Carries the batch number, user id and trip type that identify one trip export history entry.
 * They are plain strings with getters and setters and no defaults.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class TripExportHistoryDetailParams {

    private String batchNo;
    private String zgUserId;
    private String tripType;

    public String getBatchNo() {
        return batchNo;
    }

    public String getTripType() {
        return tripType;
    }

    public String getZgUserId() {
        return zgUserId;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setZgUserId(String zgUserId) {
        this.zgUserId = zgUserId;
    }
}
