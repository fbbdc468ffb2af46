/*
 * Detail of one exported trip batch: batch metadata plus the list of TripExportInfo orders it
 * contains. The count expTripOrderCnt is a separate field, set independently of the list, so
 * nothing here keeps the two in step.
 */
package com.talvatro.tft.mvp.model.entity;

import java.util.ArrayList;

public class TripExportHistoryDetail {

    private String applyEmail;
    private String applyTime;
    private String batchNo;
    /**
     * Reads zero until set, even when expTripOrders holds entries.
     */
    private int expTripOrderCnt;
    /**
     * The getter returns this same ArrayList, not a copy, so changes a caller makes to it are seen
     * through this object. The field is null until set.
     */
    private ArrayList<TripExportInfo> expTripOrders;
    private String routingTypeName;
    private String tripType;

    public String getApplyEmail() {
        return applyEmail;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public int getExpTripOrderCnt() {
        return expTripOrderCnt;
    }

    public ArrayList<TripExportInfo> getExpTripOrders() {
        return expTripOrders;
    }

    public String getRoutingTypeName() {
        return routingTypeName;
    }

    public String getTripType() {
        return tripType;
    }

    public void setApplyEmail(String applyEmail) {
        this.applyEmail = applyEmail;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setExpTripOrderCnt(int expTripOrderCnt) {
        this.expTripOrderCnt = expTripOrderCnt;
    }

    public void setExpTripOrders(ArrayList<TripExportInfo> expTripOrders) {
        this.expTripOrders = expTripOrders;
    }

    public void setRoutingTypeName(String routingTypeName) {
        this.routingTypeName = routingTypeName;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }
}
