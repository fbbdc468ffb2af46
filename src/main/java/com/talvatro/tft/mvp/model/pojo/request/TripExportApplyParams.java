/*
 * Carries the values for a trip export request, including the trip order numbers to export and the
 * email last sent to.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class TripExportApplyParams {

    private String lastSendEmail;
    private String zgUserId;
    private String bwtUserId;
    private String applyPhone;
    private String tripType;
    /**
     * The array is stored and returned by reference because the setter does not copy it. Later
     * changes to the caller's array therefore show through the getter, and a null array stays
     * null.
     */
    private String[] tripOrderNos;

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getBwtUserId() {
        return bwtUserId;
    }

    public String getLastSendEmail() {
        return lastSendEmail;
    }

    public String[] getTripOrderNos() {
        return tripOrderNos;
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

    public void setBwtUserId(String bwtUserId) {
        this.bwtUserId = bwtUserId;
    }

    public void setLastSendEmail(String lastSendEmail) {
        this.lastSendEmail = lastSendEmail;
    }

    public void setTripOrderNos(String[] tripOrderNos) {
        this.tripOrderNos = tripOrderNos;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setZgUserId(String zgUserId) {
        this.zgUserId = zgUserId;
    }
}
