/*
 * Carries paging and a routing type for a QR journey list query. The static bus and metro
 * factories fill routingType from the two constants, so callers need not pass the raw number.
 */
package com.talvatro.tft.mvp.model.pojo.request;

public class TrafficQRJourneyParams {

    /**
     * These two constants are the only routing types the factories produce.
     */
    public static final int QR_TRAFFIC_TYPE_METRO = 1;
    public static final int QR_TRAFFIC_TYPE_BUS = 2;


    private int page;
    private int count;
    private String status;
    private String tripNo;
    private int routingType;

    /**
     * toString shows only page, count and routingType; status and tripNo are not included in the
     * text.
     */
    @Override
    public String toString() {
        return "TrafficQRJourneyParams{" +
                "page=" + page +
                ", count=" + count +
                ", routingType=" + routingType +
                '}';
    }

    /**
     * The empty constructor leaves page, count and routingType at 0. A routingType of 0 matches
     * neither constant until it is set.
     */
    public TrafficQRJourneyParams() {

    }

    public TrafficQRJourneyParams(int page, int count, int routingType) {
        this.page = page;
        this.count = count;
        this.routingType = routingType;
    }

    /**
     * For example, bus(1, 20) yields page 1, count 20 and routingType 2.
     */
    public static TrafficQRJourneyParams bus(int page, int count){
        return new TrafficQRJourneyParams(page, count, QR_TRAFFIC_TYPE_BUS);
    }

    public static TrafficQRJourneyParams metro(int page, int count){
        return new TrafficQRJourneyParams(page, count, QR_TRAFFIC_TYPE_METRO);
    }

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public int getRoutingType() {
        return routingType;
    }

    public String getStatus() {
        return status;
    }

    public String getTripNo() {
        return tripNo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRoutingType(int routingType) {
        this.routingType = routingType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }
}
