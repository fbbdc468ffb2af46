/*
 * Carries the values of a ride supplement record as strings: line, site, direction, trip number,
 * scan time and app id.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * @Description: 乘车补录
 */
public class TripSupplementParams {

    private String lineNo;
    private String siteNo;
    private String direction;
    private String tripNo;
    private String scanTime;
    private String appid;

    public String getAppid() {
        return appid;
    }

    public String getDirection() {
        return direction;
    }

    public String getLineNo() {
        return lineNo;
    }

    public String getScanTime() {
        return scanTime;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public String getTripNo() {
        return tripNo;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
    }

    /**
     * This is the only constructor, so every instance needs all six values up front. All six
     * parameters are String, so a call with two arguments swapped still compiles; keep the order
     * lineNo, siteNo, direction, tripNo, scanTime, appid by position.
     */
    public TripSupplementParams(String lineNo, String siteNo, String direction, String tripNo, String scanTime,
                                String appid) {
        this.lineNo = lineNo;
        this.siteNo = siteNo;
        this.direction = direction;
        this.tripNo = tripNo;
        this.scanTime = scanTime;
        this.appid = appid;

    }
}
