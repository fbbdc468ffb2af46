/*
 * Carries the user ids, trip type and paging values for listing trip exports.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class TripExportListParams {

    /**
     * zgUserId and bwtUserId are separate fields, and nothing here links them.
     */
    private String zgUserId;
    private String bwtUserId;
    private String tripType;
    /**
     * page and count are int, so unlike the String fields they cannot be null and default to 0
     * when never set.
     */
    private int page;
    private int count;

    public String getBwtUserId() {
        return bwtUserId;
    }

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public String getTripType() {
        return tripType;
    }

    public String getZgUserId() {
        return zgUserId;
    }

    public void setBwtUserId(String bwtUserId) {
        this.bwtUserId = bwtUserId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setZgUserId(String zgUserId) {
        this.zgUserId = zgUserId;
    }
}
