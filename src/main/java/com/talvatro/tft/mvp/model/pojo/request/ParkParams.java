/*
 * Holds the car-park name, city code and area code filters, together with the begin index and page
 * size of a car-park list query. All five are fixed in the constructor, which takes them in that
 * order.
 */
package com.talvatro.tft.mvp.model.pojo.request;

/**
 * 停车场列表参数; every value travels as text
 */
public class ParkParams {

    private String parkName;
    private String cityCode;
    private String areaCode;
    private String beginIndex;
    private String pageSize;

    public ParkParams(String parkName, String cityCode, String areaCode, String beginIndex, String pageSize) {
        this.parkName = parkName;
        this.cityCode = cityCode;
        this.areaCode = areaCode;
        this.beginIndex = beginIndex;
        this.pageSize = pageSize;
    }
}
